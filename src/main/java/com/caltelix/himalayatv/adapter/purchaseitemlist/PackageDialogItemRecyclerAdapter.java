/*
 * Binds a package's channels to a RecyclerView, one item_package_dialog row per channel showing
 * its name. It shares that row layout and its item_name id with the movie dialog adapter, so
 * editing the layout changes both dialogs.
 */
package com.caltelix.himalayatv.adapter.purchaseitemlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.channels.Channel;

import java.util.List;

/**
 * The channels of a package, one name per cell, for the package's "view channels" dialog.
 */
public class PackageDialogItemRecyclerAdapter extends RecyclerView.Adapter<PackageDialogItemRecyclerAdapter.ViewHolder> {

    private final Context context;
    private final List<Channel> channels;

    public PackageDialogItemRecyclerAdapter(Context context, List<Channel> channels) {
        this.context = context;
        this.channels = channels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_package_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position maps straight to the list index, so the list given to the constructor must keep
        // its size while the adapter is shown.
        holder.name.setText(channels.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, so bind calls do no view searches.
            name = itemView.findViewById(R.id.item_name);
        }
    }
}

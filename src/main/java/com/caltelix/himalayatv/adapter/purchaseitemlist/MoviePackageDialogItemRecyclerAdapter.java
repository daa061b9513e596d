/*
 * Binds a list of movies to a RecyclerView, inflating one item_package_dialog row per movie and
 * showing only its name. The constructor stores the caller's list reference as is, so a change to
 * that list shows only after the adapter is notified.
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
import com.caltelix.himalayatv.entity.movies.Movie;

import java.util.List;

/**
 * The movies of a package, one name per cell, for the movie packages screen's "view" dialog.
 */
public class MoviePackageDialogItemRecyclerAdapter extends RecyclerView.Adapter<MoviePackageDialogItemRecyclerAdapter.ViewHolder> {

    private final Context context;
    private final List<Movie> movies;

    public MoviePackageDialogItemRecyclerAdapter(Context context, List<Movie> movies) {
        this.context = context;
        this.movies = movies;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout's own params are applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_package_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes the list directly, so the list must not shrink while shown unless the
        // adapter is told first.
        holder.name.setText(movies.get(position).getMovieName());
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // The view is found once per holder, so binding does no view lookup.
            name = itemView.findViewById(R.id.item_name);
        }
    }
}

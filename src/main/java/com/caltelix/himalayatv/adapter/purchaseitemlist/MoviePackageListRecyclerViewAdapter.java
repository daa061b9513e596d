/*
 * Shows movie packages in a RecyclerView, one card each. A card gives the name, the first listed
 * price after a currency prefix, and an expiry line visible only when the purchase type reads
 * bought. setNotify swaps the whole list reference in place, so positions and the item count
 * follow the new list at once while rows already on screen keep the old text until the
 * RecyclerView is notified and rebinds them.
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
import com.caltelix.himalayatv.entity.payment.MoviePackage;

import java.util.List;

/**
 * The movie packages, one card each: name, first price and, once bought, the expiry date.
 */
public class MoviePackageListRecyclerViewAdapter extends RecyclerView.Adapter<MoviePackageListRecyclerViewAdapter.ViewHolder> {

    private final Context context;
    private List<MoviePackage> packages;

    public MoviePackageListRecyclerViewAdapter(Context context, List<MoviePackage> packages) {
        this.context = context;
        this.packages = packages;
    }

    /** Takes the updated list; the caller then calls notifyDataSetChanged. */
    public void setNotify(List<MoviePackage> packages) {
        // Only the reference changes; nothing is copied and nothing is redrawn here.
        this.packages = packages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_movie_package, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoviePackage moviePackage = packages.get(position);
        holder.name.setText(moviePackage.getPackageName());
        // Only the first price entry is shown, so a package priced 199 reads "NRs 199". The price
        // list must hold at least one entry.
        holder.price.setText("NRs " + moviePackage.getPackagePrice().get(0).getPrice());
        // The comparison ignores case, so "Bought" also counts and any other value hides the line.
        // The purchase type must be non-null here.
        boolean bought = moviePackage.getPurchaseType().equalsIgnoreCase("bought");
        holder.expiry.setVisibility(bought ? View.VISIBLE : View.GONE);
        // The date is set on every bind, even when hidden, so a recycled holder never keeps the
        // previous package's date.
        holder.expiry.setText(moviePackage.getExpiryDate());
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView expiry;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.movie_package_name);
            price = itemView.findViewById(R.id.movie_package_price);
            expiry = itemView.findViewById(R.id.movie_package_expiry);
        }
    }
}

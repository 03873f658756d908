/*
 * Shows each RouteList stop as a row with its name and time, in the order of the list given. The
 * activity kept at construction is used to build and start the MapActivity intent when a row is
 * tapped, carrying that stop's coordinates, name and journey id.
 */
package com.dalberex.maldives.viewimpl.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberex.maldives.R;
import com.dalberex.maldives.pojo.transport.RouteList;
import com.dalberex.maldives.viewimpl.activity.MapActivity;

import java.util.List;

/**
 * Lists the stops of the route with their times. Tapping a stop opens MapActivity on it.
 */
public class TransportAdapter extends RecyclerView.Adapter<TransportAdapter.ViewHolder> {

    List<RouteList> routeLists;
    Activity activity;

    public TransportAdapter(List<RouteList> routeLists, Activity activity) {
        this.routeLists = routeLists;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_transport_item, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtStopName;
        TextView txtStopTime;

        public ViewHolder(View itemView) {
            super(itemView);
            txtStopName = itemView.findViewById(R.id.txtStopName);
            txtStopTime = itemView.findViewById(R.id.txtStopTime);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The stop is final so the click listener below can capture it.
        final RouteList stop = routeLists.get(position);
        holder.txtStopName.setText(stop.getStopName());
        holder.txtStopTime.setText(stop.getStopTime());
        // A new listener is set on every bind, so a recycled row opens the stop it shows now and
        // not the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MapActivity.class);
                // The intent carries only these four extras, under the keys lat, lng, stop and
                // jid. Whatever reads them must use the same names and the same value types.
                intent.putExtra("lat", stop.getLatitude());
                intent.putExtra("lng", stop.getLongitude());
                intent.putExtra("stop", stop.getStopName());
                intent.putExtra("jid", stop.getJourneyId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return routeLists.size();
    }
}

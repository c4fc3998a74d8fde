// Stand-in for com.google.maps.android.clustering.view.DefaultClusterRenderer (android-maps-utils is not served here and draws on Google Maps, which needs Google Play services):
// puts one marker per cluster that shouldRenderAsCluster accepts (more than 4 items by default) and one
// marker per item of the others, through the same hooks as the library, without animation.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> {

    private static final int MIN_CLUSTER_SIZE = 4;

    private final ClusterManager<T> clusterManager;
    private final Map<Marker, T> markerToItem = new HashMap<>();
    private final Map<Marker, Cluster<T>> markerToCluster = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.clusterManager = clusterManager;
    }

    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        // Every marker is removed and re-added on each change, so Marker objects held elsewhere go
        // stale; the library keeps the marker of an item or cluster that stays shown.
        clusterManager.getMarkerCollection().clear();
        clusterManager.getClusterMarkerCollection().clear();
        markerToItem.clear();
        markerToCluster.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                Marker marker = clusterManager.getClusterMarkerCollection().addMarker(options);
                markerToCluster.put(marker, cluster);
                onClusterRendered(cluster, marker);
                continue;
            }
            for (T item : cluster.getItems()) {
                MarkerOptions options = new MarkerOptions().position(item.getPosition());
                if (item.getTitle() != null && item.getSnippet() != null) {
                    options.title(item.getTitle()).snippet(item.getSnippet());
                } else if (item.getSnippet() != null) {
                    options.title(item.getSnippet());
                } else if (item.getTitle() != null) {
                    options.title(item.getTitle());
                }
                onBeforeClusterItemRendered(item, options);
                Marker marker = clusterManager.getMarkerCollection().addMarker(options);
                markerToItem.put(marker, item);
                onClusterItemRendered(item, marker);
            }
        }
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() > MIN_CLUSTER_SIZE;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    /**
     * This hook is empty here, so cluster markers keep the default pin; the library's version sets
     * an icon that shows the cluster size.
     */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
    }

    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }

    protected void onClusterRendered(Cluster<T> cluster, Marker marker) {
    }

    public T getClusterItem(Marker marker) {
        return markerToItem.get(marker);
    }

    public Cluster<T> getCluster(Marker marker) {
        return markerToCluster.get(marker);
    }
}

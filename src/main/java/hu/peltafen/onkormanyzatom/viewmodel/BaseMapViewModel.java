/*
 * Base view model for map screens. It keeps a context and an optional ready listener. setUpMap
 * receives the GoogleMap, turns on the my-location layer only if both location permissions are
 * granted, and sets the map type and controls. It then centers the camera on the government's
 * problem-map point when one is set, and notifies the listener last. Register the listener with
 * setListener before setUpMap runs, or the notification is missed.
 */
package hu.peltafen.onkormanyzatom.viewmodel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;

public class BaseMapViewModel extends BaseColorViewModel {
    public Context context;
    public GoogleMap mMap;
    public OnMapRedy mapListener;

    public BaseMapViewModel(Context context){
        super();
        this.context = context;
    }

    public void setListener(OnMapRedy mapListener){
        this.mapListener = mapListener;
    }

    /**
     * Intended to receive the map once it is ready. Nothing here checks that mMap is non-null.
     */
    public void setUpMap(GoogleMap mMap){
        this.mMap = mMap;

        // The permissions are checked against the application context, not the context stored in
        // this object. Both fine and coarse location must be granted.
        if (ActivityCompat.checkSelfPermission(ApplicationObject.getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(ApplicationObject.getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }

        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        // The camera moves only when a center latitude exists. The zoom comes from
        // GovernmentManager's default level.
        if(!(GovernmentManager.getInstance().getGovernmentData().realmGet$problem_map_center_lat() == null)) {
            LatLng centerMap = new LatLng(GovernmentManager.getInstance().getGovernmentData().realmGet$problem_map_center_lat(),
                    GovernmentManager.getInstance().getGovernmentData().realmGet$problem_map_center_lng());
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerMap, GovernmentManager.getInstance().getDefZoomLevel()));
        }

        // The listener runs after the camera has moved, so it sees a fully configured map.
        if(mapListener != null){
            mapListener.onMapRedy();
        }
    }

    public interface OnMapRedy{
        void onMapRedy();
    }
}

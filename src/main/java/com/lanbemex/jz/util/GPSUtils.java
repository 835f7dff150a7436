/*
 * getLocation asks each enabled provider in turn for its last known location and keeps the first
 * non-null one in a field. getAddressStr then turns that stored location into an address.
 * getAddressStr therefore depends on an earlier getLocation call, and a location once found is
 * kept even when a later call finds none.
 */
package com.lanbemex.jz.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;

/**
 * The last known fix of any enabled provider, and its address as text.
 */
public class GPSUtils {
    private final Context context;
    /**
     * Null until some provider returns a location, and never set back to null afterwards.
     */
    private Location location;

    public GPSUtils(Context context) {
        this.context = context;
    }

    public Location getLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // getProviders(true) lists only enabled providers, and the first one in the returned
            // order with a non-null location wins.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    location = last;
                    break;
                }
            }
        } catch (SecurityException e) {
            // Without the permission there is no fix.
        }
        return location;
    }

    /**
     * Province, city and address line of the last fix; "" without a fix or an address.
     */
    public String getAddressStr() {
        if (location == null) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(context)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder text = new StringBuilder();
                // Parts are joined with no separator and null parts are skipped, so admin area
                // "A", no locality and address line "B" give "AB".
                for (String part : new String[]{address.getAdminArea(), address.getLocality(), address.getAddressLine(0)}) {
                    if (part != null) {
                        text.append(part);
                    }
                }
                return text.toString();
            }
        } catch (IOException e) {
            // No address for this fix.
        }
        return "";
    }
}

// Stand-in for AMap search, which reaches only AMap's hosts.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;

    /**
     * The city is dropped here, while AMap's GeocodeQuery keeps it to narrow the search.
     */
    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}

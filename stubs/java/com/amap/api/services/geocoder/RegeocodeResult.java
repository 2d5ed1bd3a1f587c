// Stand-in for AMap search, which reaches only AMap's hosts: only what the app calls.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}

// Stand-in for AMap's reverse lookup result (com.amap.api.services.geocoder.RegeocodeResult). The
// app only names it in a callback it leaves empty.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}

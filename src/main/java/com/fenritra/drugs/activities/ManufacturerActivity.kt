/*
 * Shows a fixed, non-interactive map centred on one coordinate with a single marker. The MapView
 * is stored in the file-level mapView, which onCreate assigns and the lifecycle overrides forward
 * their events to. On devices without Google Play services the map and overlay are hidden, though
 * the map is still created. When the map is ready, it loads a raw-resource style, ignoring a
 * missing resource, and then fixes the camera and marker.
 */
package com.fenritra.drugs.activities

import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra

/**
 * This shows how to create a simple activity with a map and a marker on the map.
 */
class ManufacturerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manufacturer)

        val toolbar = findViewById<Toolbar>(R.id.toolbarActionbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.nearby_pharmacy)

        // Each onCreate overwrites this file-level property, so the lifecycle callbacks act on the
        // most recently created map view.
        mapView = findViewById(R.id.map)

        val overlay = findViewById<View?>(R.id.overlay)

        // Only visibility changes here; the map setup below still runs.
        if (!Fenritra.isGMSAvailable(this@ManufacturerActivity)) {
            mapView?.visibility = View.GONE
            overlay?.visibility = View.GONE
        }

        mapView!!.apply {
            // The MapView needs its own onCreate; passing null restores no saved map state.
            onCreate(null)
            getMapAsync { googleMap ->
                MapsInitializer.initialize(this@ManufacturerActivity.applicationContext)
                try {
                    googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(this@ManufacturerActivity, R.raw.map_style)
                    )
                } catch (ignored: Resources.NotFoundException) {
                }

                setMapLocation(googleMap)
            }
        }

    }

    /**
     * MapView does not follow the activity lifecycle by itself, so this and the overrides below
     * pass each event on to it.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Finishes the screen, but still falls through and returns the superclass result.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    // Static map centred on the manufacturer's location, with a marker and no gestures
    private fun setMapLocation(map: GoogleMap) {
        map.uiSettings.setAllGesturesEnabled(false)

        // Zoom 6.5 is a fixed regional-scale view, and gestures are off, so the user cannot change
        // it.
        val update = CameraUpdateFactory.newLatLngZoom(mjLocation, 6.5f)
        map.moveCamera(update)

        val marker = MarkerOptions().position(mjLocation)
        map.addMarker(marker)

        map.mapType = GoogleMap.MAP_TYPE_NORMAL
    }
}

lateinit var map: GoogleMap
var mapView: MapView? = null
/**
 * Camera target and marker position, given as latitude and longitude in degrees.
 */
val mjLocation = LatLng(46.0639259, 14.5242106)

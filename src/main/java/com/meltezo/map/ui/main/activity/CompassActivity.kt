package com.meltezo.map.ui.main.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import location.LocationCallback
import helper.PermissionHelper
import com.csks.eyesatellite.R
import com.gyf.immersionbar.ImmersionBar
import com.meltezo.map.databinding.ActivityCompassBinding
import com.meltezo.map.ui.BaseActivity
import extensions.setOnClick
import app.ui.actions.LifePoiNavigator
import app.ui.actions.CompassResultCallback
import com.meltezo.map.utils.AdDisplayHelper

class CompassActivity : BaseActivity<ActivityCompassBinding>(), SensorEventListener,
    LocationCallback {

    /**
     * Set in initView; onDestroy relies on it, so initView must have run first.
     */
    private lateinit var sensorManager: SensorManager
    override fun getLayoutId() = R.layout.activity_compass

    override fun isFullScreen() = false

    override fun initView() {
        ImmersionBar.with(this).run {
            titleBar(binding.topBar)
            init()
        }

        AdDisplayHelper.showAd(14, this, null, null)

        binding.btnBack.setOnClick {
            finish()
        }


        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        // SENSOR_DELAY_GAME gives a faster update rate than the UI default, so the dial turns
        // smoothly.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)


        // The listener is added before location starts, so the first fix reaches onLocationChanged.
        LifePoiNavigator.getInstance().addListener(this, this, true)

        if (!PermissionHelper.isGranted()) {
            // Without permission, location is not started here; only the permission request is
            // made.
            PermissionHelper.request(this, CompassResultCallback(2))
        } else {
            LifePoiNavigator.getInstance().startLocation()
        }

    }

    override fun onSensorChanged(event: SensorEvent?) {
        // A null event throws here; for the orientation sensor, values[0] is the azimuth in
        // degrees, 0 to 360.
        val degree = event!!.values

        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            // Negative, so the dial turns against the heading. For example, a heading of 90 turns
            // the dial by -90.
            binding.ivCompass.rotation = -degree[0]

            val fDegree = degree[0]
            binding.tvDegree.text = "${fDegree.toInt()}°"

            // 按显示的整数角度判断方位
            binding.tvDirection.text = setPic(fDegree.toInt().toDouble())
        }

    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onLocationChanged(
        latitude: Double,
        longitude: Double,
        name: String?,
        city: String?,
        cityCode: String,
        adcode: String?
    ) {
        // Only the adcode reaches the screen; the name and city are not shown.
        binding.tvAddress.text = adcode
    }

    override fun onLocationError(msg: String?) {
    }

    override fun initData() {
    }


    override fun onDestroy() {
        super.onDestroy()
        sensorManager.unregisterListener(this)
    }


    /**
     * Whole-degree ranges of 45 each, centred on the eight directions. Because the input is a
     * whole number, the gaps between ranges such as 67 to 68 are never hit. For example, 45 gives
     * 东北, while 10 and 340 both fall through to 北.
     */
    private fun setPic(degree: Double): String {
        if (degree in 23.0..67.0) {
            return "东北"
        } else if (degree in 68.0..112.0) {
            return "东"
        } else if (degree in 113.0..157.0) {
            return "东南"
        } else if (degree in 158.0..202.0) {
            return "南"
        } else if (degree in 203.0..247.0) {
            return "西南"
        } else if (degree in 248.0..292.0) {
            return "西"
        } else if (degree in 293.0..337.0) {
            return "西北"
        } else {
            return "北"
        }
    }
}

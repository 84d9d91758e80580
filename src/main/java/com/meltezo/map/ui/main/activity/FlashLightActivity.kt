/*
 * Turns the camera flash on as a torch and back off. The button click is passed to
 * ViewActionHandler, and toggleTorch flips the torch on the first camera when that camera reports
 * a flash unit. It then updates torchEnabled and the icon. isFlashOn reads and writes the same
 * torchEnabled field. onDestroy turns the torch off on every camera that has a flash, whatever
 * state torchEnabled holds.
 */
package com.meltezo.map.ui.main.activity

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import app.ui.click.ViewActionHandler
import com.csks.eyesatellite.R
import com.gyf.immersionbar.ImmersionBar
import com.meltezo.map.databinding.ActivityFlashlightBinding
import com.meltezo.map.ui.BaseActivity
import extensions.setOnClick
import com.meltezo.map.utils.AdDisplayHelper

class FlashLightActivity : BaseActivity<ActivityFlashlightBinding>() {

    /**
     * Assigned at the end of initView; toggleTorch and onDestroy need initView to have run.
     */
    lateinit var cameraManager: CameraManager
    override fun getLayoutId() = R.layout.activity_flashlight

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(false)
            titleBar(binding.topBar)
            init()
        }

        AdDisplayHelper.showAd(14, this, null, null)

        binding.run {
            btnBack.setOnClick {
                finish()
            }

            ivOpenLight.setOnClick {

                ViewActionHandler(5, this@FlashLightActivity, this).invoke(it)
            }
        }

        // 初始化CameraManager
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    private var torchEnabled: Boolean = false
    /**
     * Delegating to the property reference means that reads and writes go straight to
     * torchEnabled, so both names share one value.
     */
    var isFlashOn by ::torchEnabled

    // 开启关闭手电筒
    private fun toggleTorch() {
        try {
            // 获取第一个摄像头
            val cameraId = cameraManager.cameraIdList[0]
            // 获取cameraId相机对应的相机属性
            val characteristics: CameraCharacteristics =
                cameraManager.getCameraCharacteristics(cameraId)

            // 查看该摄像头是否包含手电筒
            val flashAvailable: Boolean? =
                characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)

            // FLASH_INFO_AVAILABLE can be null, and comparing against true treats null as no
            // flash.
            if (true == flashAvailable) {
                // The mode is set before the flag flips, so if setTorchMode throws, the flag and
                // the icon stay as they were.
                cameraManager.setTorchMode(cameraId, !torchEnabled) // 开启或关闭手电筒
                torchEnabled = !torchEnabled
                // 更改按钮
                binding.ivOpenLight.setImageResource(if (torchEnabled) R.drawable.ic_flashlight_close else R.drawable.ic_flashlight_open)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // 销毁activity时，关闭手电筒
        try {
            // Every flash-capable camera is switched off, not only the first one, so no torch is
            // left on when the screen closes.
            for (cameraId in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val flashAvailable =
                    characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                if (true == flashAvailable) {
                    cameraManager.setTorchMode(cameraId, false)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        // The torch is turned off before super.onDestroy, while the camera service is still in
        // use.
        super.onDestroy()
    }

}

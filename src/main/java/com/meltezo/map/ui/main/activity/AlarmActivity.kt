/*
 * Plays a looping alarm sound with an animation, raises the device music volume to its maximum
 * while the screen is open, and puts the old volume back when the screen is destroyed. initView
 * creates the player, saves the volume, raises it, then calls toggleAnimation. toggleAnimation
 * drives toggleSound by setting soundOn to the opposite of the state it wants, so the toggle
 * always lands on sound matching the animation. The ivSound button calls toggleSound on its own,
 * so the sound can be switched without changing the animation.
 */
package com.meltezo.map.ui.main.activity

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import com.csks.eyesatellite.R
import com.meltezo.map.databinding.ActivityAlarmBinding
import com.meltezo.map.ui.BaseActivity
import extensions.setOnClick
import com.meltezo.map.utils.AdDisplayHelper

class AlarmActivity : BaseActivity<ActivityAlarmBinding>() {
    private var animationPaused: Boolean = true
    /**
     * Read only by toggleSound; toggleAnimation overwrites it before each call, so any state left
     * by the sound button is ignored there.
     */
    private var soundOn: Boolean = false
    /**
     * MediaPlayer.create returns null if the raw resource can't be prepared, so every use goes
     * through a safe call.
     */
    private var alarmPlayer: MediaPlayer? = null
    /**
     * Holds the music volume from before it was raised; onDestroy writes it back.
     */
    private var curVolume = 0


    override fun getLayoutId() = R.layout.activity_alarm

    override fun initView() {
        AdDisplayHelper.showAd(14, this, null, null)

        binding.run {
            ivBack.setOnClick {
                finish()
            }

            ivAnim.setOnClick {
                toggleAnimation()
            }

            ivSound.setOnClick {
                toggleSound()
            }

            alarmPlayer = MediaPlayer.create(this@AlarmActivity, R.raw.alarm)
            alarmPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            // Looping keeps the sound going until it is paused or the player is released.
            alarmPlayer?.isLooping = true

            // 设置最大音量
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // This must be read before setStreamVolume below, or onDestroy would restore the
            // maximum instead of the user's level.
            curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

            // This sets the device-wide music stream, the one USAGE_MEDIA audio plays on, to its
            // maximum until the screen closes.
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                maxVolume,
                AudioManager.FLAG_PLAY_SOUND
            )

            // animationPaused starts true, so this first call starts the animation and the sound.
            toggleAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        alarmPlayer?.release()
        // After this, any later toggleSound call finds no player and only changes the icon.
        alarmPlayer = null
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_MUSIC, curVolume, 0)
    }

    override fun initData() {
    }

    /**
     * Example: animationPaused is true, so it becomes false, the animation plays, soundOn is set
     * to false, and toggleSound flips it to true and starts the player.
     */
    fun toggleAnimation() {
        // 切换动画状态
        animationPaused = !animationPaused

        if (animationPaused) {
            // 停止动画
            binding.ivAnim.setImageResource(R.drawable.ic_alarm_anim_close)
            binding.lottieView.pauseAnimation()
            // Set to true so that toggleSound flips it to false and pauses the sound, whatever the
            // sound button did before.
            soundOn=true
            toggleSound()
        } else {
            // 开始动画
            binding.ivAnim.setImageResource(R.drawable.ic_alarm_anim_open)
            binding.lottieView.playAnimation()
            soundOn=false
            toggleSound()
        }
    }

    fun toggleSound(){
        // 切换音效状态
        soundOn = !soundOn
        if (soundOn) {
            // 开启音效

            binding.ivSound.setImageResource(R.drawable.ic_alarm_sound_open)
            alarmPlayer?.start()
        } else {
            // 关闭音效
            binding.ivSound.setImageResource(R.drawable.ic_alarm_sound_close)
            alarmPlayer?.pause()
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

/*
 * Drives the alarm screen through its sound and animation toggles and checks playback, image and
 * music-stream volume. The test records every media player created, opens the screen, and after
 * each click lets delayed main-thread work run. It then records whether the player plays and which
 * drawable the animation view holds. The screen must raise the music stream to its maximum while
 * open and put the earlier volume back once destroyed.
 */
package com.meltezo.map.ui.main.activity

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper.getMainLooper
import com.csks.eyesatellite.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AlarmActivityTest {
    @Test
    fun alarmLoopsAtFullVolumeAndTheTogglesStopAndRestartIt() {
        // Every media source gets a 1000 ms duration and no preparation delay, so the player can
        // start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        val alarm = Robolectric.buildActivity(AlarmActivity::class.java).setup()
        val binding = alarm.get().binding
        // single() also fails if the screen created more than one player.
        val player = players.single()
        val states = mutableListOf(player.isPlaying to shadowOf(binding.ivAnim.drawable).createdFromResId)

        for (toggle in listOf(binding.ivSound, binding.ivSound, binding.ivAnim, binding.ivAnim)) {
            toggle.performClick()
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600))
            states += player.isPlaying to shadowOf(binding.ivAnim.drawable).createdFromResId
        }

        val paused = R.drawable.ic_alarm_anim_close
        val playing = R.drawable.ic_alarm_anim_open
        // The sound toggle only stops and restarts playback, while the animation toggle also swaps
        // the image between open and closed.
        assertEquals(listOf(true to playing, false to playing, true to playing, false to paused, true to playing), states)
        assertEquals(true, player.isLooping)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        alarm.pause().stop().destroy()
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}

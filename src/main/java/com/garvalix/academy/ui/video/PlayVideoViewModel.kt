/*
 * Plays a local video with ExoPlayer and drives an elapsed and remaining time display plus a
 * percent progress value from a CountDownTimer that runs beside the player, not from the player's
 * position. init must come first: it reads the duration in seconds through Utilities, builds the
 * player with buffer limits equal to that duration, attaches a state listener, prepares the source
 * and requests playback. Play/pause, seek and the listener share isPlaying, isSeeking and
 * remainingVideoPlayingTimerMilliseconds. The countdown is only built by
 * initVideoPlayingCountDownTimer; it starts when the listener sees READY while playing. release
 * cancels the timer and frees the player.
 */
package com.garvalix.academy.ui.video

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.garvalix.academy.utils.Utilities
import java.util.concurrent.TimeUnit

class PlayVideoViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var dataSourceFactory: DataSource.Factory
    private var countDownTimer: CountDownTimer? = null
    var timerMilliseconds = 0L
    private var isPlaying: Boolean = false
    private var isSeeking: Boolean = false
    private var videoDuration: Long = 0
    val isVideoPlayingObservable = ObservableBoolean()
    val exoPlayerObservable = ObservableField<SimpleExoPlayer>()
    val remainingTimeObservable = ObservableField("00:00")

    val passedTimeObservable = ObservableField("00:00")
    val pathObservable = ObservableField("")
    val timeSeekbarProgress = ObservableInt()
    var path = ""
    /**
     * Starts at 0 because timerMilliseconds is 0 at construction; init resets it to the full
     * duration before the first play.
     */
    var remainingVideoPlayingTimerMilliseconds = timerMilliseconds
    val closeClick = MutableLiveData<Boolean>()


    fun init(context: Context, path: String) {
        pathObservable.set(path)
        this.path = path

        // The duration is in seconds and is converted with TimeUnit.SECONDS everywhere; it must be
        // read before setupExoPlayer because the buffer sizes depend on it.
        videoDuration = Utilities.getTimeOfVideo(path)
        setupExoPlayer(context)
        dataSourceFactory = DefaultDataSourceFactory(
            context, Util.getUserAgent(
                context,
                "QuranAcademy"
            )
        )


        exoPlayerObservable.get()!!.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                    }

                    // At the end, the player rewinds to 0 and the counter resets to the full
                    // duration, so the next play starts over with a fresh display.
                    Player.STATE_ENDED -> {
                        isPlaying = false
                        isVideoPlayingObservable.set(isPlaying)
                        pauseVideo()
                        exoPlayerObservable.get()!!.seekTo(0)
                        initVideoPlayingCountDownTimer(TimeUnit.SECONDS.toMillis(videoDuration))
                    }
                    Player.STATE_IDLE -> {
                    }
                    Player.STATE_READY -> {
                        // A READY report while playing rebuilds the timer from the remaining time
                        // and starts it, so the countdown only runs once buffering is done.
                        if (isPlaying) {
                            resumeCountDown()
                        } else {
                            // After a seek, READY restarts playback. Setting playWhenReady reports
                            // READY again, now with isPlaying true, which starts the countdown in
                            // the branch above.
                            if (isSeeking) {
                                isSeeking = false
                                isPlaying = true
                                isVideoPlayingObservable.set(isPlaying)
                                playVideo()
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        })


        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(path))
        exoPlayerObservable.get()!!.prepare(mediaSource)
        initVideoPlayingCountDownTimer(TimeUnit.SECONDS.toMillis(videoDuration))
        playPauseVideo()
    }

    private fun setupExoPlayer(context: Context) {
        // Minimum and maximum buffer are both the whole video length; for example, a 90 s video
        // gives 90000 ms for each.
        val minBufferDuration = TimeUnit.SECONDS.toMillis(videoDuration).toInt()
        val maxBufferDuration = TimeUnit.SECONDS.toMillis(videoDuration).toInt()
        val bufferForPlaybackDuration = 1500
        val bufferForPlaybackAfterRebufferDuration = 5000
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                minBufferDuration,
                maxBufferDuration,
                bufferForPlaybackDuration,
                bufferForPlaybackAfterRebufferDuration
            )
            .createDefaultLoadControl()

        val player = SimpleExoPlayer.Builder(context).setLoadControl(loadControl).build()
        // Frees a player left from an earlier init before replacing it.
        exoPlayerObservable.get()?.release()
        exoPlayerObservable.set(player)

    }

    fun close() {
        closeClick.value = true
    }

    fun release() {
        countDownTimer?.cancel()
        exoPlayerObservable.get()?.release()
    }

    private fun playVideo() {
        val player = exoPlayerObservable.get()!!
        // After stopVideo the player is idle, so it is prepared again with the same path, keeping
        // the position and state (both flags false).
        if (player.playbackState == Player.STATE_IDLE) {
            player.prepare(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(path)), false, false)
        }
        player.playWhenReady = true
    }

    private fun pauseVideo() {
        exoPlayerObservable.get()!!.playWhenReady = false
        pauseCountDown()
    }

    /**
     * Called from the activity's onPause; it halts the countdown as well as the player.
     */
    fun stopVideo() {
        isPlaying = false
        isVideoPlayingObservable.set(isPlaying)
        pauseVideo()
        exoPlayerObservable.get()!!.stop()
    }

    private fun initVideoPlayingCountDownTimer(milliseconds: Long) {
        this.timerMilliseconds = milliseconds
        remainingVideoPlayingTimerMilliseconds = milliseconds
        // This reduces to duration minus remaining. For example, with a 120 s video and 45000 ms
        // remaining, passed is 75000 ms and progress is (120000 - 45000) * 100 / 120000 = 62.
        val passedMilliseconds =
            TimeUnit.SECONDS.toMillis(videoDuration) - this.timerMilliseconds + (this.timerMilliseconds - remainingVideoPlayingTimerMilliseconds)

        passedTimeObservable.set(Utilities.getTimeForCounter(passedMilliseconds))
        remainingTimeObservable.set(
            Utilities.getTimeForCounter(
                remainingVideoPlayingTimerMilliseconds
            )
        )

        // Math.max(1, …) keeps a zero duration from dividing by zero; the result would then be 0.
        val timeSeekbarProgress =
            (((TimeUnit.SECONDS.toMillis(videoDuration) - remainingVideoPlayingTimerMilliseconds) * 100) / Math.max(
                1,
                TimeUnit.SECONDS.toMillis(videoDuration)
            )).toInt()
        this.timeSeekbarProgress.set(timeSeekbarProgress)

        // The timer is only created here, ticking every 1000 ms over the given span;
        // resumeCountDown is what starts it.
        countDownTimer = object : CountDownTimer(this.timerMilliseconds, 1000L) {
            override fun onFinish() {
                // Remaining is forced to 0 so the display shows the full duration as passed and
                // progress reaches 100.
                remainingVideoPlayingTimerMilliseconds = 0
                val passedMilliseconds =
                    TimeUnit.SECONDS.toMillis(videoDuration) - timerMilliseconds + (timerMilliseconds - remainingVideoPlayingTimerMilliseconds)

                passedTimeObservable.set(Utilities.getTimeForCounter(passedMilliseconds))
                remainingTimeObservable.set(
                    Utilities.getTimeForCounter(
                        remainingVideoPlayingTimerMilliseconds
                    )
                )

                val timeSeekbarProgress =
                    (((TimeUnit.SECONDS.toMillis(videoDuration) - remainingVideoPlayingTimerMilliseconds) * 100) / Math.max(
                        1,
                        TimeUnit.SECONDS.toMillis(videoDuration)
                    )).toInt()
                this@PlayVideoViewModel.timeSeekbarProgress.set(timeSeekbarProgress)
            }

            override fun onTick(millisUntilFinished: Long) {
                remainingVideoPlayingTimerMilliseconds = millisUntilFinished
                val passedMilliseconds =
                    TimeUnit.SECONDS.toMillis(videoDuration) - timerMilliseconds + (timerMilliseconds - remainingVideoPlayingTimerMilliseconds)

                passedTimeObservable.set(Utilities.getTimeForCounter(passedMilliseconds))
                remainingTimeObservable.set(
                    Utilities.getTimeForCounter(
                        remainingVideoPlayingTimerMilliseconds
                    )
                )

                val timeSeekbarProgress =
                    (((TimeUnit.SECONDS.toMillis(videoDuration) - remainingVideoPlayingTimerMilliseconds) * 100) / TimeUnit.SECONDS.toMillis(
                        videoDuration
                    )).toInt()
                this@PlayVideoViewModel.timeSeekbarProgress.set(timeSeekbarProgress)
            }
        }
    }

    fun playPauseVideo() {
        // The new state is the inverse of the bound flag. Playing rebuilds the timer from the
        // remaining time but does not start it; the listener's READY branch does that.
        isPlaying = !isVideoPlayingObservable.get()
        isVideoPlayingObservable.set(isPlaying)
        if (isPlaying) {
            initVideoPlayingCountDownTimer(remainingVideoPlayingTimerMilliseconds)
            playVideo()
        } else {
            pauseVideo()

        }
    }

    private fun pauseCountDown() {
        countDownTimer?.cancel()
    }

    /**
     * The old timer is cancelled before the field is replaced; otherwise it would keep ticking and
     * overwrite the display alongside the new one.
     */
    private fun resumeCountDown() {
        countDownTimer?.cancel()
        initVideoPlayingCountDownTimer(remainingVideoPlayingTimerMilliseconds)
        countDownTimer?.start()
    }

    /**
     * time is in milliseconds, as given to the player's seekTo. For example, seeking to 30000 in a
     * 120 s video leaves 90000 ms remaining and sets progress to 25. Playback resumes through the
     * isSeeking branch in the listener.
     */
    fun seekTo(time: Long) {
        isPlaying = false
        pauseVideo()
        isSeeking = true
        exoPlayerObservable.get()!!.seekTo(time)
        initVideoPlayingCountDownTimer(TimeUnit.SECONDS.toMillis(videoDuration) - time)
    }


}

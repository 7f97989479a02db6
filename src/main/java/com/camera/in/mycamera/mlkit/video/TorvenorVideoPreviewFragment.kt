/*
 * Shows a recorded video file for review, with optional OTP text, before the user retakes or
 * submits it. `newInstance` packs the path, OTP and OTP type into arguments. `onCreateView` must
 * run `bundleData` before `initView`, since `initView` reads `otp` and `otpType` and then calls
 * `initPlayer`. When the `VideoView` is prepared, `setVideoProgress` fills the time labels and
 * seek bar and starts a main-thread `Handler` loop that refreshes them every second.
 * `stopProgress` ends that loop; it runs on retake, on submit and in `onDestroyView`. The host
 * receives those two actions through `TorvenorPreviewListener`, which it must set with
 * `setTorvenorPreviewListener`.
 */
package com.camera.`in`.mycamera.mlkit.video

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import `in`.torvenor.sdk.kyc.R
import `in`.torvenor.sdk.kyc.video.TorvenorVideoUtils

class TorvenorVideoPreviewFragment : Fragment() {

    private lateinit var mActivity: AppCompatActivity
    private lateinit var filePath: String
    private lateinit var otp: String
    private lateinit var otpType: String
    private lateinit var listener: TorvenorPreviewListener
    private lateinit var imagePreview: ImageView
    private lateinit var imagePlay: ImageView
    private lateinit var retake_video: TextView
    private lateinit var submit_video: TextView
    private lateinit var video_view: VideoView
    private lateinit var player_seekbar: SeekBar
    private lateinit var txt_current_time: TextView
    private lateinit var txt_total_time: TextView
    private lateinit var layout_progress: LinearLayout
    private lateinit var txt_prev_otp_torvenor: TextView
    private lateinit var torvenor_lnr_prev_otp: LinearLayout

    var current_pos = 0.0
    var total_duration = 0.0
    lateinit var handler: Handler
    lateinit var runnable: Runnable

    /**
     * A key that is absent leaves its lateinit field unassigned, and the later read in `initView`
     * then throws UninitializedPropertyAccessException.
     */
    private fun bundleData() {
        arguments?.getString("filePath")?.let {
            filePath = it
        }

        arguments?.getString("otp")?.let {
            otp = it
        }

        arguments?.getString("otp_type")?.let {
            otpType = it
        }
    }

    private fun initView(view: View) {
        imagePreview = view.findViewById(R.id.imagePreview)
        imagePlay = view.findViewById(R.id.imagePlay)
        retake_video = view.findViewById(R.id.retake_video)
        submit_video = view.findViewById(R.id.submit_video)
        video_view = view.findViewById(R.id.video_view)
        player_seekbar =
            view.findViewById(R.id.player_seekbar) as SeekBar
        txt_current_time =
            view.findViewById(R.id.txt_current_time) as TextView
        txt_total_time =
            view.findViewById(R.id.txt_total_time) as TextView
        layout_progress =
            view.findViewById(R.id.layout_progress) as LinearLayout
        txt_prev_otp_torvenor =
            view.findViewById(R.id.txt_prev_otp_torvenor) as TextView
        torvenor_lnr_prev_otp =
            view.findViewById(R.id.torvenor_lnr_prev_otp) as LinearLayout
        // The OTP row starts hidden and is shown only for a non-empty OTP whose type is not
        // "otp_none". For example, otp "1234" with type "otp_none" stays hidden, while type
        // "otp_sms" would show "OTP 1234".
        torvenor_lnr_prev_otp.visibility = View.GONE
        imagePreview.visibility = View.VISIBLE
        if(otp.isNotEmpty()) {
            if(otpType != "otp_none") {
                torvenor_lnr_prev_otp.visibility = View.VISIBLE
                txt_prev_otp_torvenor.text = "OTP ".plus(otp)
            }
        }

        initPlayer()


        retake_video.setOnClickListener {
            // listener is lateinit, so setTorvenorPreviewListener must be called before retake or
            // submit is tapped.
            listener?.let {
                // The progress loop is stopped before control passes to the host, so pending
                // callbacks do not touch the views after the host swaps screens.
                stopProgress()
                it.retakeVideo()
            }
        }

        imagePlay.setOnClickListener {
            startPlayer()
        }

        submit_video.setOnClickListener {
            listener?.let {
                stopProgress()
                it.submitVideo()
            }
        }
    }

    /**
     * The completion listener puts the play icon back, and `startPlayer` then sees the video is
     * not playing and restarts it. Progress tracking waits for the prepared callback because
     * duration is only known then.
     */
    fun initPlayer() {
        video_view.setVideoPath(filePath)

        video_view.setOnCompletionListener {
            imagePlay.setImageResource(R.drawable.ic_play_arrow)
        }

        video_view.setOnPreparedListener {
            setVideoProgress()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mActivity = this@TorvenorVideoPreviewFragment.activity as AppCompatActivity? ?: throw NullPointerException()
        val view = inflater.inflate(R.layout.torvenor_preview_video, container, false)
        bundleData()
        initView(view)
        return view
    }

    /**
     * This removes the self-reposting runnable so it does not keep reading views that have been
     * destroyed.
     */
    override fun onDestroyView() {
        stopProgress()
        super.onDestroyView()
    }

    fun setTorvenorPreviewListener(listener: TorvenorPreviewListener) {
        this.listener = listener
    }

    /**
     * The `VideoView` reports times in milliseconds, so the seek bar's range is in milliseconds
     * too. For example, a 65 s clip gives max 65000, and dropping the thumb at 30000 seeks to 30
     * s.
     */
    fun setVideoProgress() {
        //get the video duration
        current_pos = video_view.currentPosition.toDouble()
        total_duration = video_view.duration.toDouble()

        //display video duration
        txt_total_time.setText(TorvenorVideoUtils.timeConversion(total_duration.toLong()))
        txt_current_time.setText(TorvenorVideoUtils.timeConversion(current_pos.toLong()))

        player_seekbar.max = total_duration.toInt()

        handler = Handler(Looper.getMainLooper())
        // The runnable reschedules itself after every update. If an IllegalStateException is
        // thrown, the repost is skipped, so the loop ends after logging.
        runnable = object : Runnable {
            override fun run() {
                try {
                    current_pos = video_view.currentPosition.toDouble()
                    player_seekbar.setProgress(current_pos.toInt())

                    /**
                     * update time progress
                     */

                    txt_current_time.setText(TorvenorVideoUtils.timeConversion(current_pos.toLong()))

                    handler.postDelayed(this, 1000)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
        handler.postDelayed(runnable, 1000)


        player_seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The seek happens only when the drag is released; progress changes during tracking
            // are ignored.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                current_pos = seekBar.progress.toDouble()
                video_view.seekTo(current_pos.toInt())
            }
        })
    }

    /**
     * This toggles between pause and play and sets the icon to the action that the next tap will
     * perform.
     */
    fun startPlayer() {
        if (video_view.isPlaying) {
            video_view.pause()
            imagePlay.setImageResource(R.drawable.ic_play_arrow)
        } else {
            video_view.start()
            imagePlay.setImageResource(R.drawable.ic_pause)
        }
    }

    fun stopProgress() {
        // the handler only exists once the video has been prepared
        if (::handler.isInitialized) {
            // Passing null clears every pending post on this handler, including the one the
            // runnable queued for itself.
            handler.removeCallbacksAndMessages(null)
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones read in `bundleData`.
         */
        fun newInstance(filePath: String, otp: String, otpType: String): TorvenorVideoPreviewFragment? {
            val fragment = TorvenorVideoPreviewFragment()
            val args = Bundle()
            args.putString("filePath", filePath)
            args.putString("otp", otp)
            args.putString("otp_type", otpType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both callbacks are invoked only after `stopProgress` has run.
     */
    interface TorvenorPreviewListener {
        fun retakeVideo()
        fun submitVideo()
    }
}

// Stand-in for Twilio Video's CameraCapturer (com.twilio:video-android), an outside video service that
// can't be reached here. Which camera the local video would come from (no frames are captured).
package com.twilio.video;

import android.content.Context;

public class CameraCapturer {

    public enum CameraSource { FRONT_CAMERA, BACK_CAMERA }

    private CameraSource cameraSource;

    public CameraCapturer(Context context, CameraSource cameraSource) {
        this.cameraSource = cameraSource;
    }

    public synchronized CameraSource getCameraSource() {
        return cameraSource;
    }

    public synchronized void switchCamera() {
        cameraSource = cameraSource == CameraSource.FRONT_CAMERA ? CameraSource.BACK_CAMERA : CameraSource.FRONT_CAMERA;
    }
}

package com.garvalix.academy;

import android.graphics.ImageDecoder;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowNativeImageDecoder;

/**
 * Robolectric's ImageDecoder shadow for legacy graphics decodes streams, not file descriptors:
 * SDK 35's nCreate(fd, length, preferAnimation, source), which an ImageView showing a local file
 * (a picked photo) reaches, gets no decoder. This reads the file as the shadow reads a stream.
 * Native graphics (the start command) keep Robolectric's own shadow. Registered in
 * robolectric.properties.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28,
    shadowPicker = ShadowLocalFileImageDecoder.Picker.class)
public class ShadowLocalFileImageDecoder extends ShadowImageDecoder {

  @Implementation(minSdk = 31)
  protected static ImageDecoder nCreate(
      FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) {
    // The descriptor is the framework's to close.
    return ImageDecoder_nCreateInputStream(new FileInputStream(fd), null, source);
  }

  public static final class Picker extends GraphicsShadowPicker<Object> {
    public Picker() {
      super(ShadowLocalFileImageDecoder.class, ShadowNativeImageDecoder.class);
    }
  }
}

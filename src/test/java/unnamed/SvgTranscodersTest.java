/*
 * Decodes one SVG asset with SvgStreamDecoder and passes the same resource to both transcoders,
 * checking that the picture and the bitmap take the drawing's 70-pixel size; a stream that is not
 * SVG must make decode throw IOException.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.SVG;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvgTranscodersTest {
    @Test
    public void sameSvgGivesPictureAndBitmapOfItsSize() throws IOException {
        Resource<SVG> svg = new SvgStreamDecoder().decode(RuntimeEnvironment.getApplication().getAssets().open("parts/pet_1.svg"), 0, 0, new Options());
        // The same decoded resource is transcoded twice, so this first transcode must leave it
        // usable.
        PictureDrawable picture = new SvgToPictureTranscoder().transcode(svg).get();
        assertEquals(70, picture.getIntrinsicWidth());
        BitmapDrawable bitmap = new SvgToBitmapTranscoder().transcode(svg).get();
        // Both bitmap sides are checked, so a 70 by 70 result is expected, not only the width.
        assertEquals(70, bitmap.getBitmap().getWidth());
        assertEquals(70, bitmap.getBitmap().getHeight());
    }

    @Test
    public void streamThatIsNoSvgFailsToDecode() {
        byte[] notSvg = "not an image".getBytes(StandardCharsets.UTF_8);
        assertThrows(IOException.class, () -> new SvgStreamDecoder().decode(new ByteArrayInputStream(notSvg), 0, 0, new Options()));
    }
}

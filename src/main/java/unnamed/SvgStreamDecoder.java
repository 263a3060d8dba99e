/*
 * Glide decoder that parses an input stream into an SVG document with AndroidSVG and wraps it as a
 * resource.
 */
package unnamed;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

public class SvgStreamDecoder implements ResourceDecoder<InputStream, SVG> {
    public SvgStreamDecoder() {
    }

    @Override
    public Resource<SVG> decode(InputStream stream, int width, int height, Options options) throws IOException {
        // The requested width and height are not used; the SVG keeps its own size.
        try {
            SVG svg = SVG.getFromInputStream(stream);
            return new SimpleResource<>(svg);
        } catch (SVGParseException e) {
            // Parse errors are rethrown as IOException, the checked type the decode signature
            // allows.
            throw new IOException("Cannot load SVG from stream", e);
        }
    }

    @Override
    public boolean handles(InputStream stream, Options options) {
        // Claims every stream, so non-SVG data reaches decode and fails there.
        return true;
    }
}

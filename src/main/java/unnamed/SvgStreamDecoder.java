package unnamed;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgStreamDecoder implements nw<InputStream, SVG> {
    public SvgStreamDecoder() {
    }

    @Override
    public pi<SVG> a(InputStream stream, int width, int height, nv options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(stream);
            return new ro<>(svg);
        } catch (SVGParseException e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }

    @Override
    public boolean a(InputStream stream, nv options) {
        return true;
    }
}

package common;

import java.net.URI;
import java.net.URISyntaxException;

public final class UriParser {
    public static URI parse(String uri) throws URISyntaxException {
        return new URI(uri);
    }
}

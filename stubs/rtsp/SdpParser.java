// Stands in for ExoPlayer RTSP's SDP parser (renamed): the description's "x=value" lines by type letter.
package rtsp;

import com.google.android.exoplayer2.ParserException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SdpParser {
    private static final Pattern LINE = Pattern.compile("([a-z])=(.*)");

    /** Every value of each type, in order; a description must start with its version line. */
    public static Map<String, List<String>> parse(String body) throws ParserException {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        for (String line : body.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            Matcher matcher = LINE.matcher(line);
            if (!matcher.matches()) {
                throw ParserException.createForMalformedManifest("Malformed SDP line: " + line, null);
            }
            if (fields.isEmpty() && !matcher.group(1).equals("v")) {
                throw ParserException.createForMalformedManifest("SDP must start with v=", null);
            }
            List<String> values = fields.get(matcher.group(1));
            if (values == null) {
                values = new ArrayList<>();
                fields.put(matcher.group(1), values);
            }
            values.add(matcher.group(2));
        }
        if (fields.isEmpty()) {
            throw ParserException.createForMalformedManifest("Empty SDP", null);
        }
        return fields;
    }
}

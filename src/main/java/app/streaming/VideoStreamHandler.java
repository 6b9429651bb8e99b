/*
 * An HTTP server built on the i_2 base class that serves the current torrent's video file to media
 * players. For each request, g takes the extension from the URI and uses it to pick a DLNA
 * profile. If a torrent is set, g finds the MIME type and an ETag, parses the Range and
 * conditional headers, and answers with 200, 206, 304 or 416. Video data is read through a
 * TorrentFileStream that is registered with the torrent. currentTorrent is set by ListenerRelay
 * when a download finishes.
 */
package app.streaming;

import com.github.se_bastiaan.torrentstreamserver.nanohttpd.f_2;
import com.github.se_bastiaan.torrentstreamserver.nanohttpd.i_2;

import tasks.TorrentFile;
import tasks.TorrentFileStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.logging.Level;

public final class VideoStreamHandler extends i_2 {

	public VideoStreamHandler(String hostname, int port) {
		super(hostname, port);
	}

	/**
	 * Builds a fixed-text response through i_2.d and adds Accept-Ranges: bytes, so clients know
	 * that byte ranges are supported.
	 */
	public static com.github.se_bastiaan.torrentstreamserver.nanohttpd.g_2 createRangeResponse(
			com.github.se_bastiaan.torrentstreamserver.nanohttpd.f_2 status,
			String mimeType, String txt) {
		com.github.se_bastiaan.torrentstreamserver.nanohttpd.g_2 res = i_2
				.d(status, mimeType, txt);
		res.a("Accept-Ranges", "bytes");
		return res;
	}

	public HashMap dlnaProfiles = StringDecoder.profiles();
	/**
	 * Stays null until a download finishes; until then, requests with a profiled extension get a
	 * 404.
	 */
	public TorrentFile currentTorrent;
	
	public final com.github.se_bastiaan.torrentstreamserver.nanohttpd.g_2 g(
			com.github.se_bastiaan.torrentstreamserver.nanohttpd.c_2 session) {
		com.github.se_bastiaan.torrentstreamserver.nanohttpd.g_2 r;

		String uri = session.f;
		// Takes the text after the last dot, so /video.mp4 gives mp4. A URI with no dot yields the
		// whole URI, which then matches no profile.
		String extension = uri.substring(uri.lastIndexOf('.') + 1);

		// Only extensions with a DLNA profile are served.
		if (dlnaProfiles.containsKey(extension)) {

			StringDecoder dlnaProfile = (StringDecoder) dlnaProfiles
					.get(extension);
			if (currentTorrent != null) {
				try {
					File file = currentTorrent.getVideoFile();
					String mime = null;
					HashMap<String, String> hdr = session.i;

					int dot = file.getAbsolutePath().lastIndexOf('.');
					if (dot >= 0) {
						// load the mime type table on first use
						synchronized (i_2.class) {
							if (i_2.g == null) {
								i_2.g = new HashMap<>();
								i_2.c("META-INF/nanohttpd/default-mimetypes.properties", i_2.g);
								i_2.c("META-INF/nanohttpd/mimetypes.properties", i_2.g);
								if (i_2.g.isEmpty()) {
									i_2.f.log(Level.WARNING,
											"no mime types found in the classpath! please provide mimetypes.properties");
								}
							}
							mime = (String) i_2.g.get(file
									.getAbsolutePath().substring(dot + 1).toLowerCase());
						}

					}
					if (mime == null) {
						mime = "application/octet-stream";
					}

					// The tag depends on the path and the current length, so it changes while the
					// file grows; an If-Range sent earlier then stops matching.
					String etag = Integer
							.toHexString((file.getAbsolutePath() + file
									.length()).hashCode());

					long startFrom = 0;
					long endAt = -1;
					String range = (String) hdr.get("range");
					if (range != null) {
						if (range.startsWith("bytes=")) {
							range = range.substring("bytes=".length());
							int minus = range.indexOf('-');
							try {
								// For bytes=100- the start parses to 100, and parsing the empty
								// end throws, so endAt stays -1. A suffix form such as bytes=-500
								// has its dash at 0, so it is skipped and the range starts at 0.
								if (minus > 0) {
									startFrom = Long.parseLong(range.substring(
											0, minus));
									endAt = Long.parseLong(range
											.substring(minus + 1));
								}
							} catch (NumberFormatException ignored) {
							}
						}
					}

					// Change return code and add Content-Range header when
					// skipping
					// is requested
					long fileLen = file.length();

					String ifRange = (String) hdr.get("if-range");
					boolean headerIfRangeMissingOrMatching = (ifRange == null || etag
							.equals(ifRange));

					String ifNoneMatch = (String) hdr.get("if-none-match");
					boolean headerIfNoneMatchPresentAndMatching = ifNoneMatch != null
							&& ("*".equals(ifNoneMatch) || ifNoneMatch
									.equals(etag));
					// Partial content is served only when If-Range is absent or matches and the
					// start lies inside the file.
					if (headerIfRangeMissingOrMatching && range != null
							&& startFrom >= 0 && startFrom < fileLen) {
						// range request that matches current etag
						// and the startFrom of the range is satisfiable

						if (headerIfNoneMatchPresentAndMatching) {
							r = createRangeResponse(
									com.github.se_bastiaan.torrentstreamserver.nanohttpd.f_2.NOT_MODIFIED,
									mime, "");
							r.a("ETag", etag);
						} else {
							// A missing or oversized end is clamped to the last byte: with fileLen
							// 1000, bytes=100- gives 100-999 and a length of 900.
							if (endAt < 0 || endAt >= fileLen) {
								endAt = fileLen - 1;
							}
							long newLen = endAt - startFrom + 1;
							// An end before the start, as in bytes=500-100, gives an empty body
							// instead of a negative length.
							if (newLen < 0) {
								newLen = 0;
							}

							final long dataLen = newLen;

							// The torrent is told the new offset before the stream opens, and skip
							// then moves the stream to the same byte.
							currentTorrent.setStreamOffset(startFrom);
							File videoFile = currentTorrent.getVideoFile();
							FileInputStream fileInputStream = new FileInputStream(
									videoFile);
							TorrentFileStream tss = new TorrentFileStream(
									currentTorrent, fileInputStream);
							// Held weakly, so this list does not keep finished streams alive.
							currentTorrent.openStreams.add(new WeakReference<>(tss));
							tss.skip(startFrom);
							r = new com.github.se_bastiaan.torrentstreamserver.nanohttpd.g_2(
									f_2.PARTIAL_CONTENT, mime,
									tss, dataLen);
							r.a("Accept-Ranges", "bytes");
							r.a("Content-Length", "" + dataLen);
							r.a("Content-Range", "bytes " + startFrom + "-"
									+ endAt + "/" + fileLen);
							r.a("ETag", etag);
						}
					} else {
						// A start at or past the end gets a 416 with the real size, even when
						// If-None-Match matches.
						if (headerIfRangeMissingOrMatching && range != null
								&& startFrom >= fileLen) {
							// return the size of the file
							// 4xx responses are not trumped by if-none-match
							r = createRangeResponse(
									f_2.RANGE_NOT_SATISFIABLE,
									"text/plain", "");
							r.a("Content-Range", "bytes */" + fileLen);
							r.a("ETag", etag);
						} else if (range == null && headerIfNoneMatchPresentAndMatching) {
							r = createRangeResponse(f_2.NOT_MODIFIED, mime,
									"");
							r.a("ETag", etag);
						} else
						if (!headerIfRangeMissingOrMatching && headerIfNoneMatchPresentAndMatching) {
							r = createRangeResponse(
									com.github.se_bastiaan.torrentstreamserver.nanohttpd.f_2.NOT_MODIFIED,
									mime, "");
							r.a("ETag", etag);
						} else {
							// A full response resets the stream offset to zero, so reading starts
							// from the beginning of the file.
							currentTorrent.setStreamOffset(0L);
							File videoFile = currentTorrent.getVideoFile();
							FileInputStream fileInputStream = new FileInputStream(
									videoFile);
							
							TorrentFileStream tss = new TorrentFileStream(
									currentTorrent, fileInputStream);
							currentTorrent.openStreams.add(new WeakReference<>(tss));
							r = new com.github.se_bastiaan.torrentstreamserver.nanohttpd.g_2(
									com.github.se_bastiaan.torrentstreamserver.nanohttpd.f_2.OK, mime,
									tss, fileLen);
							r.a("Accept-Ranges", "bytes");
							r.a("Content-Length", "" + fileLen);
							r.a("ETag", etag);
						}
					}
				} catch (IOException ioe) {
					// Any IOException, such as failing to open the video file, is answered with
					// 403 instead of being thrown out of g.
					r = createRangeResponse(
							com.github.se_bastiaan.torrentstreamserver.nanohttpd.f_2.FORBIDDEN, "text/plain",
							"Forbidden");

				}

				// Added to every response in this branch, errors included, with values from the
				// profile chosen by the extension.
				r.a("contentFeatures.dlna.org", dlnaProfile.contentFeatures);
				r.a("TransferMode.DLNA.ORG", dlnaProfile.transferMode);
				r.a("DAAP-Server", "iTunes/11.0.5 (OS X)");
				r.a("Last-Modified", "2015-01-01T10:00:00Z");
				r.c = dlnaProfile.responseOption;
			} else {
				r = createRangeResponse(f_2.NOT_FOUND, "text/plain",
						"Error 404, file not found.");
			}

		} else if (extension.equals("srt")) {
			r = createRangeResponse(f_2.NOT_FOUND, "text/plain",
					"Error 404, file not found.");

		} else if (extension.equals("vtt")) {
			r = createRangeResponse(f_2.NOT_FOUND, "text/plain",
					"Error 404, file not found.");
		} else {
			// Extensions with no profile other than srt and vtt are refused with 403 instead of
			// 404.
			r = createRangeResponse(
					com.github.se_bastiaan.torrentstreamserver.nanohttpd.f_2.FORBIDDEN,
					"text/plain",
					"FORBIDDEN: " + "You can't access this location");
		}
		return r;
	}
}

// Stands in for ExoPlayer RTSP's message channel (renamed): writes messages in order on its own thread.
package rtsp;

import com.google.common.collect.f0_2;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.task.TaskRunner;
import data.DatabaseHelper;

public class MessageChannel {
    public volatile boolean closed;
    public final DatabaseHelper messageListener;
    public final MessageSender writer;
    public Executor executor = Executors.newSingleThreadExecutor();

    public MessageChannel(OutputStream outputStream, DatabaseHelper messageListener) {
        this.messageListener = messageListener;
        this.writer = new MessageSender(outputStream, this);
    }

    /** The lines joined by CRLF, written by a type-16 runner. */
    public void send(f0_2 lines) {
        StringBuilder message = new StringBuilder();
        for (Object line : lines) {
            message.append(line).append(RtspParser.LINE_SEPARATOR);
        }
        byte[] bytes = message.toString().getBytes(StandardCharsets.UTF_8);
        executor.execute(new TaskRunner(writer, bytes, lines));
    }
}

// Stands in for Kotlin stdlib's LinesSequence (private there, renamed); hands on to lineSequence.
package kotlin.collections;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

public final class k_2 implements Sequence<String> {
    public final BufferedReader reader;
    public final int kind;

    public k_2(BufferedReader reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public Iterator<String> iterator() {
        return TextStreamsKt.lineSequence(reader).iterator();
    }
}

// Stands in for Kotlin stdlib's readLines lambda (renamed): adds each line to the list.
package kotlin.io;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1<String, Unit> {
    public final ArrayList<String> lines;

    public f_2(ArrayList<String> lines) {
        this.lines = lines;
    }

    @Override
    public Unit invoke(String line) {
        lines.add(line);
        return Unit.INSTANCE;
    }
}

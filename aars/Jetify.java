/*
 * Rewrites one library with the Jetifier processor and its default config, reading the path in
 * args[0] and writing the result to args[1]; both arguments must be given, or indexing args fails.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/** Runs Jetifier (the real one, as an AndroidX build with android.enableJetifier does) on one library: args in out. */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        // The set holds a single input-output pair, so each run handles exactly one library.
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}

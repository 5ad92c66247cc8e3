/*
 * Runs the host's main on two typed lines, an unknown command and then stop, with its output
 * captured, and checks the printed error, the closing line and that the sytetec client entrypoint
 * was created.
 */
package sytetec;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startLoadsTheClientEntrypointAndAnswersAnUnknownCommand() throws Exception {
        // Kept so the finally block can restore the real streams for later tests.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream("foo\nstop\n".getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Game.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String text = printed.toString(StandardCharsets.UTF_8);
        // start() returns the instance that main already built, so the entrypoints are not run a
        // second time.
        assertTrue(Game.start().entrypoints.stream().anyMatch(SyteTecModClient.class::isInstance));
        // Position 3 because all of foo is read before the error is raised; fewer than 10
        // characters were read, so no leading ellipsis appears.
        assertTrue(text.contains("Unknown command at position 3: foo<--[HERE]"), text);
        assertTrue(text.contains("Stopped."), text);
    }
}

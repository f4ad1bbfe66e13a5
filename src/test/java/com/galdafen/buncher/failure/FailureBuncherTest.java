/*
 * Runs FailureBuncher end to end against schema files: the example schema with its failures file,
 * a run with no failures, and small schemas written to a temporary directory that fail at
 * evaluation or at parsing. buncher sets up a FailureBuncher whose logger records each entry in
 * logged as "LEVEL message", so the tests can check exactly what was logged.
 */
package com.galdafen.buncher.failure;

import static com.galdafen.buncher.BuncherTest.tree;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdafen.buncher.example.GroupFailures.Failure;
import com.galdafen.buncher.group.AbstractGroup;
import com.galdafen.stargen.logging.LogMessageException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FailureBuncherTest {

    static final String SCHEMA = "example/grouping.xml";

    @TempDir
    Path dir;

    /**
     * JUnit creates a new test instance for each test method, so each test starts with an empty
     * list.
     */
    final List logged = new ArrayList();

    FailureBuncher buncher(String schema) throws LogMessageException {
        Logger logger = Logger.getAnonymousLogger();
        // Keeps records away from the parent handlers, so logged holds the only copy and the
        // console stays quiet.
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getLevel() + " " + record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
        FailureBuncher buncher = new FailureBuncher();
        buncher.setLogger(logger);
        buncher.setGroupingSchema(schema);
        return buncher;
    }

    @Test
    void failuresAreBunchedByTheSchemaFile() throws Exception {
        FailureBuncher buncher = buncher(SCHEMA);
        List lines = Files.readAllLines(Path.of("example/failures.txt"));
        for (int i = 0; i < lines.size(); i++) {
            // Each failure from the example file lands in exactly one group.
            assertEquals(1, buncher.processFailure(Failure.parse((String) lines.get(i))).size());
        }
        assertEquals("<root group>{known bugs{bug BUG-12[2], bug BUG-7[4, 7]}, "
                + "new failures{timeouts[1], crashes[3, 6], others[5]}}",
                tree((AbstractGroup) buncher.getRootGroup()));
        // A run with no problems logs nothing.
        assertEquals(List.of(), logged);
    }

    @Test
    void noFailuresGiveAnEmptyRootGroup() throws Exception {
        // With no failures, the root has no objects and no subgroups, so only its name prints.
        assertEquals("<root group>", tree((AbstractGroup) buncher(SCHEMA).getRootGroup()));
    }

    @Test
    void aFailingExpressionIsLoggedAsAWarningAtItsPosition() throws Exception {
        Path schema = Files.writeString(dir.resolve("failing.xml"),
                "<groupBy>\n  <function>info.nosuch</function>\n  <leaf/>\n</groupBy>\n");
        FailureBuncher buncher = buncher(schema.toString());
        buncher.processFailure(Failure.parse("1;disk full;"));
        buncher.processFailure(Failure.parse("2;disk full;"));
        // info.nosuch fails for both failures, so both go to the undefined-value group.
        assertEquals("<root group>{~undefined~[1, 2]}", tree((AbstractGroup) buncher.getRootGroup()));
        // Only one warning is logged, although the expression failed for both failures.
        assertEquals(1, logged.size());
        // In "  <function>", the two spaces and ten characters end at column 12, so (2,13) is
        // where the function text starts.
        assertTrue(((String) logged.get(0)).startsWith("WARNING " + schema + "(2,13): "), "" + logged);
    }

    @Test
    void brokenXmlOrUnknownLanguageIsALogMessageExceptionAtItsPosition() throws Exception {
        Path broken = Files.writeString(dir.resolve("broken.xml"), "<choice>\n  <if>\n  </choice>\n");
        Path language = Files.writeString(dir.resolve("language.xml"),
                "<groupBy>\n  <function language=\"python\">info</function>\n");
        LogMessageException e = assertThrows(LogMessageException.class, () -> buncher(broken.toString()));
        assertTrue(e.getMessage().startsWith(broken + "(3,"), e.getMessage());
        e = assertThrows(LogMessageException.class, () -> buncher(language.toString()));
        assertTrue(e.getMessage().startsWith(language + "(2,"), e.getMessage());
        assertTrue(e.getMessage().contains("python"), e.getMessage());
    }
}

/*
 * Reads a grouping schema and a failures file named on the command line, passes each parsed
 * failure to a FailureBuncher and prints the resulting group tree. Beside the buncher, main keeps
 * a table from failure id to Failure, so the printer can resolve the ids that the groups hold. The
 * logger and schema are set before any failure is processed. Failure.parse splits a line into its
 * id, its info and its known bugs.
 */
package com.galdafen.buncher.example;

import com.galdafen.buncher.failure.FailureBuncher;
import com.galdafen.buncher.failure.FailureGroupingPrinter;
import com.galdafen.buncher.group.AbstractGroup;
import com.galdafen.stargen.logging.LogMessageException;
import com.galdafen.stargen.model.failure.IFailure;
import com.galdafen.stargen.model.failure.IKnownBug;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Logger;

/**
 * Does the host program's part for FailureBuncher: groups the failures of a file by a grouping
 * schema and prints the tree.
 * Usage: GroupFailures schema.xml failures.txt, where each line of the failures file is
 * "id;info;bug,bug" (the bug list may be empty).
 */
public class GroupFailures {

    public static void main(String[] args) throws IOException {
        // args[1] is the failures file, and it is read in full before the schema in args[0] is
        // loaded.
        List lines = Files.readAllLines(Path.of(args[1]));
        FailureBuncher buncher = new FailureBuncher();
        Hashtable failureTable = new Hashtable();
        try {
            buncher.setLogger(Logger.getLogger(GroupFailures.class.getName()));
            buncher.setGroupingSchema(args[0]);
            for (int i = 0; i < lines.size(); i++) {
                Failure failure = Failure.parse((String) lines.get(i));
                // The printer resolves each id held by the groups through this table. A repeated
                // id replaces the earlier entry.
                failureTable.put(failure.getId(), failure);
                buncher.processFailure(failure);
            }
            new FailureGroupingPrinter(failureTable).printGroup((AbstractGroup) buncher.getRootGroup());
        } catch (LogMessageException e) {
            // A LogMessageException from setup or processing prints its message and ends the run
            // with exit status 1.
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }

    /**
     * A failure read from a line "id;info;bug,bug".
     */
    public static class Failure implements IFailure {
        private final int id;
        private final String info;
        private final KnownBug[] knownBugs;

        private Failure(int id, String info, KnownBug[] knownBugs) {
            this.id = id;
            this.info = info;
            this.knownBugs = knownBugs;
        }

        public static Failure parse(String line) {
            // Limit 3 splits "4;crash;BUG-7" into "4", "crash" and "BUG-7", and keeps a trailing
            // empty field such as the one in "2;disk full;".
            String[] fields = line.split(";", 3);
            // An empty field means no bugs, because "".split(",") would give one empty id.
            String[] bugIds = fields[2].isEmpty() ? new String[0] : fields[2].split(",");
            KnownBug[] bugs = new KnownBug[bugIds.length];
            for (int i = 0; i < bugIds.length; i++) {
                bugs[i] = new KnownBug(bugIds[i]);
            }
            return new Failure(Integer.parseInt(fields[0]), fields[1], bugs);
        }

        public int getId() {
            return id;
        }

        public String getInfo() {
            return info;
        }

        public IKnownBug[] getKnownBugs() {
            return knownBugs;
        }
    }

    public static class KnownBug implements IKnownBug {
        private final String id;

        public KnownBug(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}

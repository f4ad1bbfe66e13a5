/*
 * Parses grouping schemas and checks both the operator tree they produce and how each kind of
 * failure is reported. The every-element schema covers choices, switches, groupBy, leaves,
 * constant and variable names, and locations. The error tests cover a missing file, malformed XML
 * and an unknown expression language. parser runs only init, so a missing file fails there, while
 * content errors surface from parse.
 */
package com.galdafen.buncher.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdafen.buncher.model.CasePart;
import com.galdafen.buncher.model.Choice;
import com.galdafen.buncher.model.ConstGroupName;
import com.galdafen.buncher.model.GroupBy;
import com.galdafen.buncher.model.IfPart;
import com.galdafen.buncher.model.Leaf;
import com.galdafen.buncher.model.Switch;
import com.galdafen.buncher.model.VarGroupName;
import com.galdafen.buncher.xml.util.TransparentException;
import com.galdafen.failure.commons.data.DataAccessException;
import com.galdafen.failure.commons.data.DataContentException;
import com.galdafen.failure.commons.data.DataStructureException;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GroupingSchemaParserTest {

    static final String EVERY_ELEMENT = "src/test/resources/every-element.xml";

    @TempDir
    Path dir;

    static GroupingSchemaParser parser(String file) throws Exception {
        GroupingSchemaParser gsp = new GroupingSchemaParser();
        gsp.init(file);
        return gsp;
    }

    @Test
    void schemaWithEveryElementParsesIntoTheOperatorTree() throws Exception {
        Choice root = (Choice) parser(EVERY_ELEMENT).parse();
        assertEquals(2, root.getLocation().getLine());
        assertEquals(3, root.sizeAlternatives());

        IfPart big = root.getAlternative(0);
        assertEquals("size > 10", big.getPredicate().getText());
        assertEquals(4, big.getPredicate().getLocation().getLine());
        assertEquals("big", ((ConstGroupName) big.getGroupName()).getName());
        GroupBy gb = (GroupBy) big.getNextLevelOperator();
        assertEquals("kind.toUpperCase()", gb.getFunction().getText());
        // A variable name keeps its expression text and is evaluated for each object. funcValue
        // stands for the function's result, which gives "kind A" in BuncherTest.
        assertEquals("\"kind \" + funcValue", ((VarGroupName) gb.getGroupName()).getText());
        assertEquals(9, gb.getNextLevelOperator().getLocation().getLine());
        assertInstanceOf(Leaf.class, gb.getNextLevelOperator());

        IfPart negative = root.getAlternative(1);
        assertEquals(14, ((VarGroupName) negative.getGroupName()).getLocation().getLine());
        assertEquals(15, negative.getNextLevelOperator().getLocation().getLine());

        IfPart kindB = root.getAlternative(2);
        // Without a name element the if-part has no group name, and its default name is the
        // predicate text, kind == "b".
        assertNull(kindB.getGroupName());
        assertEquals("kind == \"b\"", kindB.getDefaultGroupName());
        assertEquals("mvel", kindB.getPredicate().getLanguage());
        Switch parity = (Switch) kindB.getNextLevelOperator();
        assertEquals(1, parity.sizeCases());
        // This switch has one case and no default part. In BuncherTest, its unmatched item b4 goes
        // to an implicit default group.
        assertNull(parity.getDefaultPart());
        assertEquals("odd", ((ConstGroupName) parity.getCase(0).getGroupName()).getName());
        assertInstanceOf(Leaf.class, parity.getCase(0).getNextLevelOperator());

        Switch byKind = (Switch) root.getDefaultPart().getNextLevelOperator();
        assertEquals(25, byKind.getLocation().getLine());
        CasePart ae = byKind.getCase(0);
        // The first case lists two values. Its default name is the quoted "a", so items matching
        // either value share that group, as e7 does in BuncherTest.
        assertEquals(2, ae.sizeValues());
        assertEquals("\"a\"", ae.getDefaultGroupName());
        assertEquals(27, ae.getValue(1).getLocation().getLine());
        assertEquals("rest", ((ConstGroupName) byKind.getDefaultPart().getGroupName()).getName());
        assertEquals(28, byKind.getDefaultPart().getNextLevelOperator().getLocation().getLine());
    }

    @Test
    void missingFileIsAnAccessError() {
        // A missing file already fails in init, with DataAccessException.
        assertThrows(DataAccessException.class, () -> parser(dir.resolve("none.xml").toString()));
    }

    @Test
    void brokenXmlIsAStructureErrorAtItsPosition() throws Exception {
        Path file = Files.writeString(dir.resolve("broken.xml"), "<choice>\n  <if>\n  </choice>\n");
        DataStructureException e = assertThrows(DataStructureException.class,
                () -> parser(file.toString()).parse());
        assertTrue(e.getMessage().startsWith("(3,"), e.getMessage());
    }

    @Test
    void unknownLanguageIsAContentErrorAtItsElement() throws Exception {
        Path file = Files.writeString(dir.resolve("language.xml"),
                "<choice>\n  <if>\n    <predicate language=\"python\">x</predicate>\n");
        GroupingSchemaParser gsp = parser(file.toString());
        // SetLanguageRule wraps the DataContentException in a TransparentException, so that is
        // what parse throws.
        TransparentException e = assertThrows(TransparentException.class, gsp::parse);
        assertInstanceOf(DataContentException.class, e.getCause());
        assertTrue(e.getCause().getMessage().contains("python"));
        assertTrue(gsp.printXMLLocation().startsWith("(3,"), gsp.printXMLLocation());
    }
}

package com.galdafen.buncher.emerged;

import com.galdafen.buncher.model.Choice;
import com.galdafen.buncher.model.GroupBy;
import com.galdafen.buncher.model.GroupingOperator;
import com.galdafen.buncher.model.IOperatorVisitor;
import com.galdafen.buncher.model.Leaf;
import com.galdafen.buncher.model.Switch;

/**
 * Creates the emerged grouping that suits an operator: choices and switches key their subgroups
 * by part index, groupBy by the function's value.
 */
public class CreateEmergedVisitor implements IOperatorVisitor {

    private EmergedGrouping emerged = null;

    public EmergedGrouping createEmerged(GroupingOperator operator) {
        operator.accept(this);
        return emerged;
    }

    public void visitChoice(Choice ch) {
        emerged = new SequentialEmergedGrouping(ch.sizeAlternatives());
    }

    public void visitSwitch(Switch sw) {
        emerged = new SequentialEmergedGrouping(sw.sizeCases());
    }

    public void visitGroupBy(GroupBy gb) {
        emerged = new NameSortedEmergedGrouping();
    }

    public void visitLeaf(Leaf l) {
        // A leaf creates no subgroups, so the buncher never asks for its emerged grouping.
        throw new UnsupportedOperationException("a leaf has no emerged grouping");
    }
}

/*
 * Named path node linked to its parent. A root with no parent has depth 1, each child adds one,
 * and a grandchild has depth 3.
 */
package com.zendetor.core;

public final class PathNode {

    public final String name;
    public final PathNode parent;
    public final int depth;

    public PathNode(String str, PathNode pathNodeArg) {
        this.name = str;
        this.parent = pathNodeArg;
        PathNode pathNode = this.parent;
        this.depth = pathNode != null ? pathNode.depth + 1 : 1;
    }

}

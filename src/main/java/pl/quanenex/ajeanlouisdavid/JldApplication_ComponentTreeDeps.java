/*
 * An empty final class with no fields, methods or other members.
 */
package pl.quanenex.ajeanlouisdavid;

public final class JldApplication_ComponentTreeDeps {
}

/*
 * An empty public class that declares no fields, constructors or methods.
 */
package pl.quanenex.ajeanlouisdavid;

public class DataBindingTriggerClass {
}

/*
 * Gets a state value and returns, as a boolean, whether the event handled it.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.state;

public interface DelegateEvent<STATE> {
    boolean handled(STATE vs);
}

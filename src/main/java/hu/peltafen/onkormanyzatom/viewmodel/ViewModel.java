/*
 * Declares a single destroy() method that implementing view models must provide.
 */
package hu.peltafen.onkormanyzatom.viewmodel;

public interface ViewModel {
    void destroy();
}

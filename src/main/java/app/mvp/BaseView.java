/*
 * Empty marker interface for MVP views; it declares no methods.
 */
package app.mvp;

public interface BaseView {
}

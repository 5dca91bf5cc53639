/*
 * Empty marker interface; TextElementFactory implements it without gaining any methods.
 */
package app.poster;

public interface PosterContext {
}

/*
 * Input for one poster; without an image no bitmap is rendered.
 */
package app.poster;

public class PosterItem {

    public Object image;
    public String title;
    public String subtitle;
    public String description;
}

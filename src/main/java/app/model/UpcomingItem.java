package app.model;

/**
 * An upcoming title; type 1 a movie, 2 a web series; an empty trailerUrl hides the trailer button.
 */
public class UpcomingItem {
    public int id;
    public String name;
    public String description;
    public String poster;
    public String releaseDate;
    public String trailerUrl;
    public int type;

    public UpcomingItem(int id, String name, String description, String poster, String releaseDate, String trailerUrl, int type) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.poster = poster;
        this.releaseDate = releaseDate;
        this.trailerUrl = trailerUrl;
        this.type = type;
    }
}

// Stand-in for a holder class that the bundled libraries share after renaming: four untyped slots.
package shared;

public class FieldBag {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}

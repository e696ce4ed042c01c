package unnamed;

public interface Countable
{
   int size();
}

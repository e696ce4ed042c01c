package unnamed;

public final class Metrics
{
    int minHeight;
    int maxHeight;
    int pageHeight;
}

package unnamed;

/** A box that is never moved beside a float when its line overflows (a line of text already broken to fit). */
public abstract class NoWrapNode extends Node {
}

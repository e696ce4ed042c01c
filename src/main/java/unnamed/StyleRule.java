package unnamed;

/** A style sheet rule: a StyleDeclaration with a selector. */
public class StyleRule extends StyleDeclaration {
}

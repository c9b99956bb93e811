/*
 * Rewrites the string of a text tree with the string function; trees that are not text give null.
 */
package si.PeldaTro;

public class TreeFunctionTranslateText implements TreeFunction {
    protected StringFunction fct;

    public
    TreeFunctionTranslateText(StringFunction fct) {
        this.fct = fct;
    }

    public Tree
    apply(Tree t) {
        if (!t.isText())
            return null;
        String oldText = ((Text)t).getText();
        String newText = fct.apply(oldText);
        // If the function returns the identical string object, the original tree is reused instead
        // of a new text being built.
        return newText==oldText ? t : TreeFunction.fac.Text(newText);
    }
}

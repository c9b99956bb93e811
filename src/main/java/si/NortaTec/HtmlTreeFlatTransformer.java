/*
 * Flattens compound tags by visiting the start tag, body and end tag in that order, keeping
 * document order.
 */
package si.NortaTec;

public class HtmlTreeFlatTransformer extends HtmlTreeTransformer {
	public void processHtmlCompoundTag(HtmlCompoundTag tree) {
		tree.getStartTag().process(this);
		tree.getBody().process(this);
		tree.getEndTag().process(this);
	}
}

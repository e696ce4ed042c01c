package unnamed;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;

/**
 * Link showing one ad, either as an image child or as a text child. The tag name is always
 * "SOFTKEYBARAD".
 */
public final class SoftKeyBar2
extends LinkElement
{

	/**
	 * Constructor.
	 */
	public SoftKeyBar2() {
		// This form has no href and no children.
		this( (String) null, null);
	}

	/**
	 * Constructor.
	 * @param ad このボックスが表す広告.
	 */
	public SoftKeyBar2(final com.rennedor.util.AdEntry ad) {
		this(ad, null);
	}

	/**
	 * Constructor.
	 * @param ad このボックスが表す広告.
	 * @param style 適用する CSS スタイル.
	 */
	private SoftKeyBar2(final com.rennedor.util.AdEntry ad, final StyleDeclaration style) {
		// The ad's link URL becomes the href opened on key press, so ad must not be null.
		super(ad.getLinkUrl(), null);
		if (ad.isImageAd()) {
			final ImageNode img = new ImageNode(ad.getImage(), true);
			appendChild(img);
		}
		else {
			final TextNode text = new TextNode(ad.getText());
			appendChild(text);
		}
		tagName = "SOFTKEYBARAD";
	}

	/**
	 * Constructor.
	 * @param text 代替文字列.
	 * @param style 適用する CSSスタイル.
	 */
	private SoftKeyBar2(final String text, final StyleDeclaration style) {
		super(null, null);
		tagName = "SOFTKEYBARAD";
	}

	/**
	 * このノードに親ノードがあるかどうかの判定.
	 * @return 親ノードがある場合は true、ない場合は false.
	 */
	public final boolean hasParent() {
		if (parent==null) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * 表示される子ノードを描画する。<br>
	 * @param g グラフィックスオブジェクト.
	 * @param flags 幅,高さを決定するビット パターンの和.
	 */
	protected final void paintChildren(final Graphics g, final int flags) {

		Node child;
		final int length = children.size();

		for(int i = 0; i < length; ++i) {
			child = (Node) children.elementAt(i);
			if (child.isDisplayed()) {
				// Every displayed child gets the same fixed value 47, whatever flags this call
				// received.
				child.paint(g, 47);
			}
		}
	}

	/**
	 * アドボタンがクリックされたときの動作.
	 *
	 * @param keyCode キーのコード
	 *
	 * @return このノードがイベント処理をした場合には true、しなかった場合には false.
	 */
	protected final boolean onKeyPressed(final int keyCode) {
		try {
			// Any key asks the platform to open href. ConnectionNotFoundException is dropped, and
			// the key is always reported as handled.
			com.rennedor.util.AppContext.getInstance().platformRequest(this.href);
		} catch (ConnectionNotFoundException e) {
		}
		return true;
	}
}

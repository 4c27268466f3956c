/*
 * SAX handler that collects the text of elements named summary, summary1, summary2 and so on,
 * strictly in that sequence. It hands each one to StickerManager.putCached, keyed by its element
 * name. startElement records the last opened name, characters accumulates text only when that name
 * is the next expected one, and endElement flushes it and advances the sequence.
 */
package app.sticker.download;

import com.fenvaro.lib.photos.stickershop.prepare.StickerManager;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class StringXmlHandler extends DefaultHandler {
    private String qualifiedName;
    private StickerManager listener;
    /**
     * Counts the summaries collected so far and picks the next accepted name: 0 gives summary, 1
     * gives summary1, 2 gives summary2.
     */
    private int summaryIndex = 0;
    private String elementName;
    private StringBuilder summaryText;

    public StringXmlHandler(StickerManager listener) {
        this.listener = listener;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        String currentValue = new String(ch, start, length);
        // Expected element names in order: summary, summary1, summary2, ...
        elementName = "summary";
        if (summaryIndex != 0) {
            elementName = elementName + summaryIndex;
        }
        // Only the next name in the sequence matches, so if summary1 is absent, a later summary2
        // is ignored as well.
        if (qualifiedName.equals(elementName)) {
            // SAX may split one element's text across several characters calls, so the pieces are
            // appended into one builder.
            if (summaryText == null) {
                summaryText = new StringBuilder();
            }
            summaryText.append(currentValue);
        }
        elementName = null;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes){
        qualifiedName = qName;
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        // Any element end flushes the collected text under that element's qName and then advances
        // the index. Elements without matched text leave the index unchanged.
        if (summaryText != null) {
            summaryIndex++;
            listener.putCached(qName, summaryText.toString());
            summaryText = null;
        }
    }
}

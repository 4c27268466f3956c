/*
 * Keeps the ordered layers of an editor, one selected layer with its index, and listeners told of
 * insertions, moves, removals and selection changes. addLayer puts a background layer first, the
 * image layer right after it and any other type on top, then selects the new layer.
 * updateSelection sets each layer's visibility by its position relative to the selected one.
 * moveLayer leaves the selection alone, so commitOrder should follow a batch of moves.
 */
package com.fenvaro.photos.imageprocs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class LayerStack implements Iterable<Layer> {

    public interface LayerListener {
        /**
         * Called while layer inserted.
         */
        void onLayerInserted(int pos);

        /**
         * Called while move the layer to the target pos.
         */
        void onLayerMoved(int from, int to);

        /**
         * Called while remove the layer from the stack.
         */
        void onLayerRemoved(int pos, int count);

        /**
         * Called while the selection changed.
         */
        void onSelectionChanged(int pos, int count);
    }

    ////////////////////////////////////////////////////////////
    private int selectedIndex;
    /**
     * selectedIndex starts at 0 with selected null. removeLayer can set the index to -1, while
     * selectLayer changes selected without touching the index.
     */
    private Layer selected;
    private final List<Layer> layers = new ArrayList<Layer>();
    private final List<LayerListener> listeners = new ArrayList<LayerListener>();

    LayerStack() {}


    /**
     * Add layer to the target pos carefully.
     * Type 1 is the background layer, type 2 the image layer.
     *
     * @param layer the layer to be add.
     */
    public boolean addLayer(Layer layer) {
        // Duplicates are looked for only at index 0 for a background, and at indexes 0 and 1 for
        // an image.
        int targetPos;
        int type = layer.getType();
        if (type == 1) {
            if (size() > 0) {
                Layer firstLayer = getLayer(0);
                if (firstLayer.getType() == 1)
                    throw new IllegalArgumentException("Duplicate [Background]layers are not allowed.");
            }
            targetPos = 0;
        } else if (type == 2) {
            if (size() > 0) {
                if (size() == 1) {
                    Layer firstLayer = getLayer(0);
                    if (firstLayer.getType() == 2)
                        throw new IllegalArgumentException("Duplicate [Image]layers are not allowed.");
                    // With one layer present: a background at 0 puts the image at 1, a type 3
                    // layer puts it below at 0, and any other type puts it at 1.
                    targetPos = firstLayer.getType() != 3 ? 1 : 0;
                } else {
                    Layer firstLayer = getLayer(0);
                    Layer secondLayer = getLayer(1);
                    if(firstLayer.getType() == 2 ||
                            secondLayer.getType() == 2)
                        throw new IllegalArgumentException("Duplicate [Image]layers are not allowed.");
                    // With two or more layers, the image goes to 1 when a background is first,
                    // else to 0.
                    targetPos = firstLayer.getType() == 1 ? 1 : 0;
                }
            } else {
                targetPos = 0;
            }
        } else {
            targetPos = size();
        }
        layers.add(targetPos, layer);
        for (LayerListener l : listeners)
            l.onLayerInserted(targetPos);

        // Listeners hear of the insertion before the selection moves to the new layer.
        updateSelection(targetPos);
        return true;
    }

    public void addListener(LayerListener listener) {
        listeners.add(listener);
    }

    public Layer getLayer(int pos) {
        return layers.get(pos);
    }

    public int indexOf(Layer layer) {
        int pos = -1;
        // Compares by identity and keeps scanning, so a layer present twice reports its last
        // index. Returns -1 when the layer is absent.
        if (layers != null) {
            for (int i = 0; i < layers.size(); i++)
                if (layers.get(i) == layer)
                    pos = i;
        }
        return pos;
    }

    public Layer getSelected() {
        return selected;
    }

    /**
     * The live list: changes made through it reach no listener and do not update the selection.
     */
    public List<Layer> getLayers() {
        return layers;
    }

    public void refreshSelection() {
        // With the same index, visibilities are reapplied but no listener is called.
        updateSelection(selectedIndex);
    }

    @Override
    public Iterator<Layer> iterator() {
        return layers.iterator();
    }

    public boolean moveLayer(int from, int to) {
        if (from < 0 || to < 0 || from >= size() || to >= size())
            throw new IllegalArgumentException("The parameter(from, to) is out of range.");

        Layer fromLayer = getLayer(from);
        Layer toLayer = getLayer(to);
        // Background and image layers cannot be moved or displaced here. In that case false is
        // returned with no change.
        if (fromLayer.getType() == 1 ||
                fromLayer.getType() == 2 ||
                toLayer.getType() == 1 ||
                toLayer.getType() == 2)
            return false;

        // The selected index is not adjusted. For example, moving the selected layer from 2 to 4
        // leaves selectedIndex at 2 until commitOrder runs.
        Layer layer = layers.remove(from);
        layers.add(to, layer);

        for (LayerListener l : listeners)
            l.onLayerMoved(from, to);

        return true;
    }

    /**
     * Moves the selected layer to pos, whatever the layers' types, and keeps it selected.
     */
    public void moveCurrentTo(int pos) {
        final int from = indexOf(selected);
        // Does nothing when there is no selection, the target is out of range, or the target is
        // already the selected index.
        if (from < 0 || pos < 0 || pos >= size() || from == pos) {
            return;
        }
        layers.add(pos, layers.remove(from));
        for (LayerListener l : listeners)
            l.onLayerMoved(from, pos);
        updateSelection(pos);
    }

    /**
     * After layers were moved: the selection follows the selected layer to its new index, and the
     * visibilities are set again.
     */
    public void commitOrder() {
        final int pos = indexOf(selected);
        if (pos >= 0) {
            updateSelection(pos);
        }
    }

    public boolean removeLayer(Layer layer) {
        if (layer == null) {
            return false;
        }
        if (selected == layer) {
            selected = null;
        }
        for (int i = 0; i < size(); i++) {
            if (getLayer(i) == layer) {
                layers.remove(i);
                // For example, with the selection at 3, removing index 1 moves it to 2. Removing
                // the selected layer sets the index to -1 and clears selected. Visibilities are
                // not reapplied.
                if (i < selectedIndex) {
                    selectedIndex--;
                } else if (i == selectedIndex) {
                    selectedIndex = -1;
                }
                for (LayerListener l : listeners)
                    l.onLayerRemoved(i, 1);
                return true;
            }
        }
        return false;
    }

    public void selectLayer(int pos) {
        final int count = layers.size();
        for (int i = 0; i < count; i++) {
            final Layer layer = layers.get(i);
            // Only the selected reference changes; visibilities, selectedIndex and listeners are
            // left alone. An out-of-range pos changes nothing.
            if (i == pos)
                selected = layer;
        }
    }

    public ListIterator<Layer> listIterator() {
        return layers.listIterator();
    }

    public void updateSelection(int pos) {
        final int count = layers.size();
        for (int i = 0; i < count; i++) {
            final Layer layer = layers.get(i);
            if (i < pos) {
                // Layers below the selection get 0, the selected one 8 and those above 4. A pos of
                // -1 gives every layer 4, a pos past the end gives every layer 0, and either keeps
                // the previous selected layer.
                layer.setVisibility(0);
            } else if (i == pos) {
                layer.setVisibility(8);
                selected = layer;
            } else if (i > pos) {
                layer.setVisibility(4);
            }
        }
        if (selectedIndex != pos) {
            // Listeners get the range from the lower of the old and new index, clamped to 0,
            // through the end. Old 1 and new 3 in five layers give start 1, count 4; old -1 and
            // new 2 give start 0, count 5.
            final int startPos = Math.max(0, pos > selectedIndex ? selectedIndex : pos);
            for (LayerListener l : listeners) {
                l.onSelectionChanged(startPos, size() - startPos);
            }
            selectedIndex = pos;
        }
    }

    public int size() {
        return layers.size();
    }
}

package unnamed;

import java.util.List;

public interface DocumentItemsSource {

    @w68
    List<DocumentItem2> getItems();
}

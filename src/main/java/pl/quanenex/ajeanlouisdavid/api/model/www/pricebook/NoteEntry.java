/*
 * A stored name tied to a salon number, with an id the database assigns. fromServerResponse wraps
 * each server string in a new unsaved entry (id 0), keeps the input order and blocks until the
 * list is built.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www.pricebook;

import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class NoteEntry extends BaseModel {

    long id;

    String salonNumber;

    String name;

    public String getName() {
        return name;
    }

    public static List<NoteEntry> fromServerResponse(String salonNumber, List<String> serverResponse) {
        return Observable.fromIterable(serverResponse)
                .map(s -> {
                    NoteEntry noteEntry = new NoteEntry();
                    noteEntry.name = s;
                    noteEntry.salonNumber = salonNumber;
                    return noteEntry;
                })
                .toList()
                .blockingGet();
    }
}

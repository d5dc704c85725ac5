// Stand-in for Firebase Firestore's DocumentReference: get() reads the document from the JSON file
// that FirebaseFirestore names, and logs the file under the tag FirebaseFirestore.
package com.google.firebase.firestore;

import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;

public class DocumentReference {
    private final String collection;
    private final String id;

    DocumentReference(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        String file = System.getProperty("firestore.data", "stubs/firestore.json");
        Log.i("FirebaseFirestore", "read " + collection + "/" + id + " from " + file);
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
            JSONObject documents = data.optJSONObject(collection);
            return Tasks.forResult(new DocumentSnapshot(documents == null ? null : documents.optJSONObject(id)));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}

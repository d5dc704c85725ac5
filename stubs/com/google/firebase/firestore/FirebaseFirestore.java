// Stand-in for Firebase Firestore, which is not served here: only the members that the app calls.
// Documents come from a JSON file, {"collection": {"document": {"field": value}}}, named by the
// system property firestore.data (default stubs/firestore.json), read anew on every get().
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}

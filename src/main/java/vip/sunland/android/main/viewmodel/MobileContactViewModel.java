/*
 * Reads device contacts that have phone numbers, pairs each name with one number, and supports
 * filtering and toggled selection. load zips two content-resolver queries, contact names keyed by
 * contact id and phone numbers keyed by the same id. It builds (index letter, (name, phone))
 * entries sorted by letter, stores them in originData and publishes them. filterWith searches
 * originData. updateSelected keeps a toggled list of (name, phone) pairs and publishes its size.
 */
package vip.sunland.android.main.viewmodel;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.Pair;

import androidx.annotation.NonNull;

import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.utils.HanziToPinyin;
import edu.ralriria.android.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import tech.ralvevan.log.android.Utils;

public class MobileContactViewModel extends AbsViewModel {
    /** 原始的数据 */
    private final List<Pair<String, Pair<String, String>>> originData;
    /**
     * Pair equality compares both members, so the same name with a different number counts as a
     * separate selection.
     */
    private final List<Pair<String, String>> selectedPair;

    public final TidyLiveData<List<Pair<String, Pair<String, String>>>> loadCallback = new TidyLiveData<>();
    public final TidyLiveData<Integer> selectCountCallback = new TidyLiveData<>();

    public MobileContactViewModel() {
        this.originData = new ArrayList<>();
        this.selectedPair = new ArrayList<>();
    }

    /**
     * Removes the pair if it is already selected and adds it otherwise, then publishes the new
     * count.
     */
    public void updateSelected(Pair<String, String> selected) {
        if (selectedPair.contains(selected)) {
            selectedPair.remove(selected);
        } else {
            selectedPair.add(selected);
        }

        selectCountCallback.setValue(selectedPair.size());

    }

    /**
     * 已选中的名称
     */
    public ArrayList<String> getSelectedName() {
        ArrayList<String> names = new ArrayList<>();
        for (Pair<String, String> pair : selectedPair) {
            names.add(pair.first);
        }
        return names;
    }

    /**
     * 已选中的手机号码
     */
    public ArrayList<String> getSelectedPhone() {
        // Built in the same order as getSelectedName, so index i of both lists refers to the same
        // selection.
        ArrayList<String> names = new ArrayList<>();
        for (Pair<String, String> pair : selectedPair) {
            names.add(pair.second);
        }
        return names;
    }

    public void load() {
        // Each contact id in the name array yields one entry. phoneArray.get returns null for ids
        // with no usable number, and filterWith later skips those entries. The sort compares only
        // the index letter: "#" (code 35) sorts before "A" (65), and entries with the same letter
        // keep their query order because List.sort is stable.
        Single.zip(loadNameObs(), loadPhoneObs(), (nameArray, phoneArray) -> {
            List<Pair<String, Pair<String, String>>> contacts = new ArrayList<>();
            for (int i = 0; i < nameArray.size(); i++) {
                contacts.add(new Pair<>(nameArray.valueAt(i).first,
                        new Pair<>(nameArray.valueAt(i).second, phoneArray.get(nameArray.keyAt(i)))));
            }
            // 排序
            contacts.sort(Comparator.comparing(o -> o.first));
            return contacts;
        })
                .compose(autoDisposable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<Pair<String, Pair<String, String>>>>() {
                    @Override
                    protected void onSucceed(List<Pair<String, Pair<String, String>>> result) {
                        originData.addAll(result);
                        loadCallback.setValue(result);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // A failure publishes null rather than an error, so observers must treat
                        // null as a failed load.
                        loadCallback.setValue(null);
                    }
                });
    }

    private Single<LongSparseArray<Pair<String, String>>> loadNameObs() {
        return Single.fromCallable(() -> {
            ContentResolver contentResolver = Utils.getContext().getContentResolver();

            Cursor numCursor = contentResolver.query(
                    ContactsContract.Contacts.CONTENT_URI,
                    new String[]{ContactsContract.Contacts._ID,
                            ContactsContract.Contacts.DISPLAY_NAME,
                            ContactsContract.Contacts.HAS_PHONE_NUMBER},
                    null,
                    null,
                    null);
            LongSparseArray<Pair<String, String>> nameArray = new LongSparseArray<>();

            // A null cursor gives an empty array, so the zip still completes, with no contacts.
            if (numCursor == null) return nameArray;

            if (numCursor.moveToFirst()) {
                do {
                    // Column 2 is HAS_PHONE_NUMBER in the projection above. Only contacts flagged
                    // with a number and having a non-empty name are kept.
                    boolean hasPhonePeople = numCursor.getInt(2) == 1;
                    if (hasPhonePeople) {
                        long id = numCursor.getLong(0);
                        String name = numCursor.getString(1);
                        if (!TextUtils.isEmpty(name)) {
                            nameArray.put(id, assembleKey(name));
                        }
                    }
                } while (numCursor.moveToNext());
            }

            numCursor.close();
            return nameArray;
        }).subscribeOn(Schedulers.io());
    }

    private Single<LongSparseArray<String>> loadPhoneObs() {
        return Single.fromCallable(() -> {
            ContentResolver contentResolver = Utils.getContext().getContentResolver();

            Cursor numCursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null,
                    null,
                    null);
            LongSparseArray<String> phoneNum = new LongSparseArray<>();
            if (numCursor == null) return phoneNum;

            if (numCursor.moveToFirst()) {
                do {
                    // A contact with several numbers yields several rows with the same id, and put
                    // overwrites, so the last non-empty number read for that contact wins.
                    long id = numCursor.getLong(0);
                    String number = numCursor.getString(1);

                    if (!TextUtils.isEmpty(number)) {
                        // 处理其他字符
                        number = number.replaceAll(" ", "").replaceAll("-", "");

                        // 去除+86
                        if (number.startsWith("+86")) {
                            number = number.replace("+86", "");
                        }

                        phoneNum.put(id, number);
                    }
                } while (numCursor.moveToNext());
            }

            numCursor.close();
            return phoneNum;
        })
                .subscribeOn(Schedulers.io());
    }

    /**
     * An empty keyword restores the full list. Otherwise an entry matches when its name or phone
     * contains the keyword, or the keyword contains them. For example, with name "Ann", the
     * keyword "An" matches by the first test and "Ann Lee" by the second. Entries with a null name
     * or phone never match.
     */
    public void filterWith(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            loadCallback.setValue(originData);
            return;
        }

        List<Pair<String, Pair<String, String>>> filterList = new ArrayList<>();
        for (Pair<String, Pair<String, String>> item : originData) {
            String name = item.second.first;
            String phone = item.second.second;

            if (name == null || phone == null) continue;

            if (name.contains(keyword) || keyword.contains(name)
                    || phone.contains(keyword) || keyword.contains(phone)) {
                filterList.add(item);
            }
        }

        loadCallback.setValue(filterList);

    }

    /**
     * 组装名称
     */
    private Pair<String, String> assembleKey(@NonNull String name) {
        // Only the first character is converted through HanziToPinyin. The first letter of the
        // first token's target is kept upper-cased if it is an ASCII letter; anything else, or an
        // empty result, gives "#". For example, a name starting with 'b' gets "B", and one
        // starting with '7' gets "#".
        char c = name.charAt(0);
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(String.valueOf(c));
        String key = "#";
        if (ListUtils.isNotEmpty(tokens)) {
            String target = tokens.get(0).target;
            if (!TextUtils.isEmpty(target)) {
                c = target.charAt(0);
                // 65–90 covers 'A'–'Z' and 97–'z' covers 'a'–'z'.
                if ((c >= 65 && c <= 90) || (c >= 97 && c <= 'z')) {
                    key = String.valueOf(c).toUpperCase();
                }
            }
        }

        return new Pair<>(key, name);
    }

}
